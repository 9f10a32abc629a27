// Stand-ins for Compose's pointer input: the event (type: 1 press, 2 release, 4 enter, 5 exit), pass, type test and input scope.
package pointer

import kotlinx.coroutines.channels.Channel

class PointerEvent(@JvmField val type: Int, val position: Long)

enum class PointerEventPass { Initial, Main, Final }

object PointerEventType {
    @JvmStatic
    fun matches(type: Int, other: Int) = type == other
}

class PointerInputScope(@JvmField val size: Long) {
    val events = Channel<PointerEvent>(Channel.UNLIMITED)
}
