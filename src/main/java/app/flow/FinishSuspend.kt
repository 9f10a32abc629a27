package app.flow

import app.flow.b0
import app.flow.m0_2
import kotlin.coroutines.coroutineContext

internal suspend fun finish(`$self`: b0) {
    // Passes an EmptyFrameCallback(1) to the coroutine context's frame clock before calling d on O.
    runtime.MonotonicFrameClock.of(coroutineContext).withFrameNanos(runtime.EmptyFrameCallback(1))
    (`$self`.O as m0_2?)?.d()
}
