package app.flow

import B.Z_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.flow.v_2
import app.flow.w_2
import t.M0_2
import t.f0_2

internal suspend fun sizeUpdate(`$self`: w_2, size: h0.E_2) {
    // the packed size is halved in both components
    val intSize: Long = size.I
    // The high 32 bits hold the width and the low 32 bits the height; a 200x100 size gives a
    // center of 100,50.
    val center = N3.a_2.a(
        ((intSize shr 32).toInt() / 2),
        ((intSize and 4294967295L).toInt() / 2)
    )
    `$self`.H.a = f0.c_2.c(
        ((center shr 32).toInt()),
        ((center and 4294967295L).toInt())
    )
    // The block runs in a child scope, so this call only returns once everything it launches has
    // finished.
    coroutineScope(
        M0_2(
            size,
            v_2(`$self`, null, 0),
            Z_2(27, `$self`),
            f0_2(size),
            null
        ) as suspend CoroutineScope.() -> Unit
    )
}
