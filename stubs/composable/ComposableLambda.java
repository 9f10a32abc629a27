// Stands in for Compose's ComposableLambda: a keyed wrapper that hands calls on to its block.
package composable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    private final Object block;

    /**
     * Unlike Compose, the key and tracked arguments are ignored here.
     */
    public ComposableLambda(int key, Object block, boolean tracked) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return ((Function3) block).invoke(receiver, composer, changed);
    }
}
