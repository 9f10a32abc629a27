package app.flow

import app.flow.b0
import app.flow.m0_2
import kotlin.coroutines.coroutineContext

internal suspend fun finish(`$self`: b0) {
    // Passes a V_2(1) to the coroutine context before calling d on O.
    G.q_2.z(coroutineContext).l(G.V_2(1))
    (`$self`.O as m0_2?)?.d()
}
