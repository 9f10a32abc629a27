// Stand-ins for Compose's pointer input: the event (type d: 1 press, 2 release, 4 enter, 5 exit), pass, type test and input scope.
package h0

import kotlinx.coroutines.channels.Channel

class i_2(@JvmField val d: Int, val position: Long)

enum class j_2 { Initial, Main, Final }

object q_2 {
    @JvmStatic
    fun d(type: Int, other: Int) = type == other
}

class E_2(@JvmField val I: Long) {
    val events = Channel<i_2>(Channel.UNLIMITED)
}
