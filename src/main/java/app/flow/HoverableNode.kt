package app.flow

import kotlinx.coroutines.launch

class HoverableNode : modifier.ModifierNode(), modifier.PointerInputModifierNode {
    var interactionSource: interaction.MutableInteractionSource? = null
    var hoverInteraction: interaction.HoverEnter? = null

    // pointer event types 4 and 5 start and end the interaction
    override fun onPointerEvent(event: pointer.PointerEvent, pass: pointer.PointerEventPass, bounds: Long) {
        // Only the Main pass is handled, so an event starts or ends the interaction at most once
        // per dispatch.
        if (pass == pointer.PointerEventPass.Main) {
            val type = event.type
            if (pointer.PointerEventType.matches(type, 4)) {
                // onPointerEvent cannot suspend, so the suspending emit runs in a launched
                // coroutine.
                coroutineScope().launch {
                    emitEnter()
                }
            } else {
                if (pointer.PointerEventType.matches(type, 5)) {
                    coroutineScope().launch {
                        emitExit()
                    }
                }
            }
        }
    }

    override fun onCancelPointerInput() {
        // A cancelled gesture must still end a held hover, and this callback cannot suspend.
        tryEmitExit()
    }

    override fun onDetach() {
        tryEmitExit()
    }

    /**
     * Does nothing while a token is held, so repeated starts send only one token.
     */
    suspend fun emitEnter() {
        // Throws if interactionSource is null. The token is stored only after emit returns, so a
        // cancelled emit leaves nothing held and a later start sends again.
        if (hoverInteraction == null) {
            val token = interaction.HoverEnter()
            interactionSource!!.emit(token)
            this.hoverInteraction = token
        }
    }

    /**
     * Sends the end for the held token through the suspending emit, then clears it.
     */
    suspend fun emitExit() {
        hoverInteraction?.let {
            this.interactionSource!!.emit(
                interaction.HoverExit(
                    it
                )
            )
            // Cleared only after emit returns; a cancelled emit keeps the token for tryEmitExit to
            // end.
            hoverInteraction = null
        }
    }

    /**
     * Ends a held token through the non-suspending tryEmit, so it can run on detach and reset where
     * suspending is not possible.
     */
    fun tryEmitExit() {
        val token = hoverInteraction
        if (token != null) {
            // Reached only while a token is held, which needs an earlier emit through this source.
            interactionSource!!.tryEmit(
                interaction.HoverExit(
                    token
                )
            )
            this.hoverInteraction = null
        }
    }
}
