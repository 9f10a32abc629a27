// Stand-ins for Compose's interactions (hover Enter/Exit, Press/Release/Cancel) and their source, on a kotlinx MutableSharedFlow.
package u

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

interface k_2

class h : k_2

class i_2(val enter: h) : k_2

class n_2(val position: Long) : k_2

class o_2(val press: n_2) : k_2

class m_2(val press: n_2) : k_2

class l_2 {
    private val flow = MutableSharedFlow<k_2>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val interactions: SharedFlow<k_2> get() = flow

    suspend fun a(interaction: k_2) = flow.emit(interaction)

    fun b(interaction: k_2): Boolean = flow.tryEmit(interaction)
}
