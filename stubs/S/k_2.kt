// Stand-in for Compose's Modifier.Node: its coroutine scope and detach hook.
package S

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

open class k_2 {
    private var scope: CoroutineScope? = null

    fun l0(): CoroutineScope = scope ?: CoroutineScope(Job() + Dispatchers.Unconfined).also { scope = it }

    open fun q0() {}
}
