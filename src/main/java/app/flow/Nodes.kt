package app.flow

import pointer.PressGestureScope

/** Clickable node: the source its key press and release go to. */
class ClickableNode(val interactionSource: interaction.MutableInteractionSource)

/** Brings a node, or the rect given within it, into view. */
interface BringIntoView {
    suspend fun bringIntoView(rect: Any?)
}

/** Focusable node: its bring-into-view requester. */
class FocusableNode(val bringIntoViewRequester: BringIntoView)

/** The platform magnifier: updateContent refreshes its content. */
fun interface PlatformMagnifier {
    fun updateContent()
}

/** Magnifier node: its magnifier, if one is shown. */
class MagnifierNode(var magnifier: PlatformMagnifier?)

/** Holds a packed Offset. */
class OffsetHolder(var value: Long = 0L)

/** Clickable pointer-input node: the centre of its bounds, its source and click. */
class ClickablePointerInputNode(val source: interaction.MutableInteractionSource, val onClick: () -> Unit, val enabled: Boolean = true) {
    /**
     * Holds 0L until pointerInput stores the centre of the bounds.
     */
    val centerOffset = OffsetHolder()
}

/** The clickable's onPress: kind 0 emits the press, then its release once the press is released, or its cancel. */
class ClickableOnPress(val node: ClickablePointerInputNode, completion: Any?, val kind: Int) : suspend (PressGestureScope, Long) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, position: Long) {
        // A disabled node emits nothing, not even the press.
        if (!node.enabled) return
        val press = interaction.Press(position)
        node.source.emit(press)
        // Release and cancel name the same press, so listeners can pair them; tryAwaitRelease
        // returning false means the press was cancelled.
        node.source.emit(if (scope.tryAwaitRelease()) interaction.PressRelease(press) else interaction.PressCancel(press))
    }
}
