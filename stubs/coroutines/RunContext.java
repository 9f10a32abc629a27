// Stands in for kotlinx's CoroutineContext of a launch: holds the parent scope only.
package coroutines;

public final class RunContext {
    public static final RunContext EMPTY = new RunContext(null);
    public final CoroutineScope parent;

    public RunContext(CoroutineScope parent) {
        this.parent = parent;
    }
}
