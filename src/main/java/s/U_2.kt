package s

import kotlinx.coroutines.launch

class U_2 : S.k_2(), m0.f0_2 {
    var C: u.l_2? = null
    var D: u.h? = null

    // pointer event types 4 and 5 start and end the interaction
    override fun U(event: h0.i_2, pass: h0.j_2, bounds: Long) {
        // Only the Main pass is handled, so an event starts or ends the interaction at most once
        // per dispatch.
        if (pass == h0.j_2.Main) {
            val type = event.d
            if (h0.q_2.d(type, 4)) {
                l0().launch {
                    w0()
                }
            } else {
                if (h0.q_2.d(type, 5)) {
                    l0().launch {
                        x0()
                    }
                }
            }
        }
    }

    override fun V() {
        y0()
    }

    override fun q0() {
        y0()
    }

    /**
     * Does nothing while a token is held, so repeated starts send only one token.
     */
    suspend fun w0() {
        if (D == null) {
            val token = u.h()
            this@U_2.C!!.a(token)
            this.D = token
        }
    }

    /**
     * Sends the end for the held token through the suspending a call, then clears it.
     */
    suspend fun x0() {
        D?.let {
            this.C!!.a(
                u.i_2(
                    it
                )
            )
            D = null
        }
    }

    /**
     * Ends a held token through the non-suspending b call, so it can run on detach and reset where
     * suspending is not possible.
     */
    fun y0() {
        val token = D
        if (token != null) {
            C!!.b(
                u.i_2(
                    token
                )
            )
            this.D = null
        }
    }
}
