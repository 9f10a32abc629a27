/*
 * Computes the center of the input area, stores it on the node, then runs DetectTapAndPress in a
 * child scope with ClickableOnPress and MergedLambda kind 27 built from the node.
 */
package app.flow

import lambdas.MergedLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import pointer.DetectTapAndPress
import pointer.PressGestureScope

internal suspend fun pointerInput(node: ClickablePointerInputNode, scope: pointer.PointerInputScope) {
    // the packed size is halved in both components
    val intSize: Long = scope.size
    // The high 32 bits hold the first component: a 1080 by 600 size gives center (540, 300).
    val center = units.IntOffset.pack(
        ((intSize shr 32).toInt() / 2),
        ((intSize and 4294967295L).toInt() / 2)
    )
    node.centerOffset.value = geometry.Offset.pack(
        ((center shr 32).toInt()),
        ((center and 4294967295L).toInt())
    )
    coroutineScope(
        DetectTapAndPress(
            scope,
            ClickableOnPress(node, null, 0),
            MergedLambda(27, node),
            PressGestureScope(scope),
            null
        ) as suspend CoroutineScope.() -> Unit
    )
}
