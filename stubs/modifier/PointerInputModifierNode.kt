// Stand-in for Compose's PointerInputModifierNode.
package modifier

import pointer.PointerEvent
import pointer.PointerEventPass

/**
 * Compose's bounds parameter is an IntSize.
 */
interface PointerInputModifierNode {
    fun onPointerEvent(event: PointerEvent, pass: PointerEventPass, bounds: Long)

    fun onCancelPointerInput()
}
