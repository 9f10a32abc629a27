/*
 * Drives the hover, click, focus and magnifier nodes directly and records every interaction they
 * emit to a MutableInteractionSource. Collection starts undispatched, so the collector is
 * subscribed before any node runs. The runBlocking tests cancel their children at the end because
 * the collecting coroutine never finishes on its own.
 */
package app.flow

import interaction.HoverEnter
import interaction.HoverExit
import interaction.Interaction
import interaction.MutableInteractionSource
import interaction.Press
import interaction.PressCancel
import interaction.PressRelease
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pointer.PointerEvent
import pointer.PointerEventPass
import pointer.PointerInputScope

// Robolectric: kotlinx probes android.os.Build, which outside a sandbox breaks later tests.
@RunWith(RobolectricTestRunner::class)
class NodesTest {
    private fun CoroutineScope.collect(source: MutableInteractionSource): List<Interaction> {
        val seen = mutableListOf<Interaction>()
        // UNDISPATCHED runs the launch body up to its first suspension at once, so interactions
        // emitted right after this returns are not missed.
        launch(start = CoroutineStart.UNDISPATCHED) { source.interactions.collect { seen += it } }
        return seen
    }

    @Test
    fun hoverEntersOnceExitsOnExitCancelDetach() {
        // The unconfined dispatcher resumes the collector inside each emit, so seen is up to date
        // after every node call without yielding.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val source = MutableInteractionSource()
        val seen = scope.collect(source)
        val node = HoverableNode().apply { interactionSource = source }
        repeat(2) { node.onPointerEvent(PointerEvent(4, 0), PointerEventPass.Main, 0) }
        node.onPointerEvent(PointerEvent(5, 0), PointerEventPass.Main, 0)
        node.onPointerEvent(PointerEvent(4, 0), PointerEventPass.Initial, 0)
        node.onPointerEvent(PointerEvent(4, 0), PointerEventPass.Main, 0)
        node.onCancelPointerInput()
        node.onPointerEvent(PointerEvent(4, 0), PointerEventPass.Main, 0)
        node.onDetach()
        node.onCancelPointerInput()
        // The sequence must yield exactly three enter and exit pairs, each exit holding the enter
        // just before it, with no hover left at the end; the repeated first event adds no second
        // enter.
        assertEquals(6, seen.size)
        for (k in 0 until 6 step 2) assertSame(seen[k] as HoverEnter, (seen[k + 1] as HoverExit).enter)
        assertNull(node.hoverInteraction)
        scope.cancel()
    }

    private fun press(vararg types: Int): Pair<List<Interaction>, Int> = runBlocking {
        val source = MutableInteractionSource()
        val seen = collect(source)
        var clicks = 0
        val node = ClickablePointerInputNode(source, { clicks++ })
        // The scope's size packs 200 into the high 32 bits and 100 into the low 32.
        val pointer = PointerInputScope((200L shl 32) or 100L)
        // Every event carries position 7, and closing the channel lets pointerInput return once it
        // has read them all.
        types.forEach { pointer.events.trySend(PointerEvent(it, 7)) }
        pointer.events.close()
        pointerInput(node, pointer)
        // After pointerInput runs with this size, the node must hold exactly this packed centre.
        assertEquals(0x42C8000042480000, node.centerOffset.value)
        // yield gives the collector a turn to take pending interactions. The children, including
        // the never-ending collector, are then cancelled so runBlocking can return.
        yield()
        coroutineContext.cancelChildren()
        seen to clicks
    }

    @Test
    fun pressReleaseClicksAndCancelDoesNot() {
        // Event types 1 then 2 give a press, its release and one click, and the press records the
        // events' position 7.
        val (seen, clicks) = press(1, 2)
        assertEquals(1, clicks)
        assertEquals(7L, (seen[0] as Press).position)
        assertSame(seen[0], (seen[1] as PressRelease).press)
        // Types 1 then 5 end in a cancel that refers back to the press and count no click.
        val (canceled, none) = press(1, 5)
        assertEquals(0, none)
        assertSame(canceled[0], (canceled[1] as PressCancel).press)
    }

    @Test
    fun keyFocusAndMagnifierSteps() = runBlocking<Unit> {
        val source = MutableInteractionSource()
        val seen = collect(source)
        val press = Press(0)
        val hover = HoverEnter()
        // Two separate ClickableNodes on the same source still pair the release with the given
        // press.
        emitPress(ClickableNode(source), press)
        emitRelease(ClickableNode(source), press)
        emitInteraction(source, hover)
        // yield lets the collector catch up before seen is read.
        yield()
        assertSame(press, seen[0])
        assertSame(press, (seen[1] as PressRelease).press)
        assertSame(hover, seen[2])
        val rects = mutableListOf<Any?>()
        bringIntoView(FocusableNode(object : BringIntoView {
            override suspend fun bringIntoView(rect: Any?) { rects += rect }
        }))
        // The focusable node asks once to bring itself into view, with a null rectangle.
        assertEquals(listOf(null), rects)
        var refreshes = 0
        updateMagnifier(MagnifierNode { refreshes++ })
        // A node built with null has nothing to call, so only the first update counts.
        updateMagnifier(MagnifierNode(null))
        assertEquals(1, refreshes)
        coroutineContext.cancelChildren()
    }
}
