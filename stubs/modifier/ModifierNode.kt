// Stand-in for Compose's Modifier.Node: its coroutine scope and detach hook.
package modifier

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

open class ModifierNode {
    private var scope: CoroutineScope? = null

    /**
     * Never cancelled in this stub; Compose cancels a node's coroutineScope when the node
     * detaches.
     */
    fun coroutineScope(): CoroutineScope = scope ?: CoroutineScope(Job() + Dispatchers.Unconfined).also { scope = it }

    open fun onDetach() {}
}
