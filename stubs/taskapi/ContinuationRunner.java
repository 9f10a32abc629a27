// Stand-in for Play services' continuation entry: its result completes the target task.
package taskapi;

import java.util.concurrent.Executor;
import java.util.function.Function;

public final class ContinuationRunner extends ListenerSlot {
    public final Function continuation;
    public final TaskState target = new TaskState();

    public ContinuationRunner(Executor executor, Function continuation) {
        super(executor, continuation);
        this.continuation = continuation;
    }
}
