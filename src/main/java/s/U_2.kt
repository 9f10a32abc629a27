package s

import kotlinx.coroutines.launch

class U_2 : modifier.ModifierNode(), modifier.PointerInputModifierNode {
    var C: interaction.MutableInteractionSource? = null
    var D: interaction.HoverEnter? = null

    // pointer event types 4 and 5 start and end the interaction
    override fun onPointerEvent(event: pointer.PointerEvent, pass: pointer.PointerEventPass, bounds: Long) {
        // Only the Main pass is handled, so an event starts or ends the interaction at most once
        // per dispatch.
        if (pass == pointer.PointerEventPass.Main) {
            val type = event.type
            if (pointer.PointerEventType.matches(type, 4)) {
                coroutineScope().launch {
                    w0()
                }
            } else {
                if (pointer.PointerEventType.matches(type, 5)) {
                    coroutineScope().launch {
                        x0()
                    }
                }
            }
        }
    }

    override fun onCancelPointerInput() {
        y0()
    }

    override fun onDetach() {
        y0()
    }

    /**
     * Does nothing while a token is held, so repeated starts send only one token.
     */
    suspend fun w0() {
        if (D == null) {
            val token = interaction.HoverEnter()
            this@U_2.C!!.emit(token)
            this.D = token
        }
    }

    /**
     * Sends the end for the held token through the suspending emit, then clears it.
     */
    suspend fun x0() {
        D?.let {
            this.C!!.emit(
                interaction.HoverExit(
                    it
                )
            )
            D = null
        }
    }

    /**
     * Ends a held token through the non-suspending tryEmit, so it can run on detach and reset where
     * suspending is not possible.
     */
    fun y0() {
        val token = D
        if (token != null) {
            C!!.tryEmit(
                interaction.HoverExit(
                    token
                )
            )
            this.D = null
        }
    }
}
