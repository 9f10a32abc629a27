// Stand-ins for Compose's press gesture scope and detectTapAndPress's gesture loop.
package pointer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class PressGestureScope(val scope: PointerInputScope) {
    private var released = false
    private var canceled = false
    private val mutex = Mutex()

    suspend fun reset() {
        mutex.lock()
        released = false
        canceled = false
    }

    fun release() {
        released = true
        if (mutex.isLocked) mutex.unlock()
    }

    fun cancel() {
        canceled = true
        if (mutex.isLocked) mutex.unlock()
    }

    suspend fun tryAwaitRelease(): Boolean {
        if (!released && !canceled) {
            mutex.lock()
            mutex.unlock()
        }
        return released
    }
}

class DetectTapAndPress(
    val scope: PointerInputScope,
    val onPress: suspend PressGestureScope.(Long) -> Unit,
    val onTap: ((Long) -> Any?)?,
    val pressScope: PressGestureScope,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(gestures: CoroutineScope) {
        var down = false
        for (event in scope.events) {
            if (event.type == 1) {
                gestures.launch { pressScope.reset() }
                gestures.launch { pressScope.onPress(event.position) }
                down = true
            } else if (event.type == 2 && down) {
                gestures.launch { pressScope.release() }
                onTap?.invoke(event.position)
                down = false
            } else {
                // Any other event cancels the press here, while Compose cancels only when the
                // pointer is consumed or leaves the bounds.
                gestures.launch { pressScope.cancel() }
                down = false
            }
        }
    }
}
