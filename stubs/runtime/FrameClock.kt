// Stand-ins for Compose's frame clock (runs the callback once on the next turn) and the empty withFrameMillis callback.
package runtime

import kotlinx.coroutines.yield
import kotlin.coroutines.CoroutineContext

object MonotonicFrameClock {
    /**
     * Ignores the context, unlike Compose, which takes the clock from it.
     */
    fun of(context: CoroutineContext): MonotonicFrameClock = this

    suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        yield()
        return onFrame(System.nanoTime())
    }
}

class EmptyFrameCallback(val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {}
}
