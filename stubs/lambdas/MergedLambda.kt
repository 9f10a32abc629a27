// Stand-in for a merged lambda group: kind 14 declares the app as Koin's Android Context, kind 27 is a clickable's tap.
package lambdas

import android.app.Application
import android.content.Context
import koin.Module

class MergedLambda(val kind: Int, val captured: Any?) : (Any?) -> Any? {
    fun declareContext(module: Module) {
        module.add(Context::class.java, true) { captured }
        module.add(Application::class.java, true) { captured }
    }

    override fun invoke(arg: Any?): Any? {
        if (kind == 14) {
            declareContext(arg as Module)
        } else {
            val node = captured as app.flow.ClickablePointerInputNode
            if (node.enabled) node.onClick()
        }
        return Unit
    }
}
