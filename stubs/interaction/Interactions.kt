// Stand-ins for Compose's interactions (hover Enter/Exit, Press/Release/Cancel) and their source, on a kotlinx MutableSharedFlow.
package interaction

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

interface Interaction

class HoverEnter : Interaction

class HoverExit(val enter: HoverEnter) : Interaction

class Press(val position: Long) : Interaction

class PressRelease(val press: Press) : Interaction

class PressCancel(val press: Press) : Interaction

class MutableInteractionSource {
    private val flow = MutableSharedFlow<Interaction>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val interactions: SharedFlow<Interaction> get() = flow

    suspend fun emit(interaction: Interaction) = flow.emit(interaction)

    fun tryEmit(interaction: Interaction): Boolean = flow.tryEmit(interaction)
}
