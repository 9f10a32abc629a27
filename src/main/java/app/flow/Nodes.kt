package app.flow

import pointer.PressGestureScope

/** Clickable node: the source its key press and release go to. */
class u_2(val E: interaction.MutableInteractionSource)

/** Brings a node, or the rect given within it, into view. */
interface BringIntoView {
    suspend fun a(rect: Any?)
}

/** Focusable node: its bring-into-view requester. */
class H_2(val J: BringIntoView)

/** The platform magnifier: d refreshes its content. */
fun interface m0_2 {
    fun d()
}

/** Magnifier node: its magnifier, if one is shown. */
class b0(var O: m0_2?)

/** Holds a packed Offset. */
class OffsetHolder(var a: Long = 0L)

/** Clickable pointer-input node: the centre of its bounds (H), its source and click. */
class w_2(val source: interaction.MutableInteractionSource, val onClick: () -> Unit, val enabled: Boolean = true) {
    val H = OffsetHolder()
}

/** The clickable's onPress: kind 0 emits the press, then its release once the press is released, or its cancel. */
class v_2(val node: w_2, completion: Any?, val kind: Int) : suspend (PressGestureScope, Long) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, position: Long) {
        if (!node.enabled) return
        val press = interaction.Press(position)
        node.source.emit(press)
        node.source.emit(if (scope.tryAwaitRelease()) interaction.PressRelease(press) else interaction.PressCancel(press))
    }
}
