// Stand-ins for Compose's frame clock (runs the callback once on the next turn) and the empty withFrameMillis callback.
package G

import kotlinx.coroutines.yield
import kotlin.coroutines.CoroutineContext

object q_2 {
    fun z(context: CoroutineContext): q_2 = this

    suspend fun <R> l(onFrame: (Long) -> R): R {
        yield()
        return onFrame(System.nanoTime())
    }
}

class V_2(val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {}
}
