package app.flow

import kotlin.coroutines.coroutineContext

internal suspend fun updateMagnifier(node: MagnifierNode) {
    // Passes an EmptyFrameCallback(1) to the coroutine context's frame clock before updating the magnifier's content.
    runtime.MonotonicFrameClock.of(coroutineContext).withFrameNanos(runtime.EmptyFrameCallback(1))
    node.magnifier?.updateContent()
}
