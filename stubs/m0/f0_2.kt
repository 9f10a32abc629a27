// Stand-in for Compose's PointerInputModifierNode.
package m0

interface f0_2 {
    fun U(event: h0.i_2, pass: h0.j_2, bounds: Long)

    fun V()
}
