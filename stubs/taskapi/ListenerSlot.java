// Stand-in for Play services' task listener entry: runs its listener on its executor once the task completes.
package taskapi;

import app.tasks.DispatchTask;

import java.util.concurrent.Executor;

public class ListenerSlot {
    public final Object lock = new Object();
    public Object listener;
    public final Executor executor;

    public ListenerSlot(Executor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
    }

    // A continuation runs as task 10, a complete listener as 11, a success listener (only on success) as 12.
    void onComplete(TaskState task) {
        boolean success = listener instanceof SuccessListener;
        if (!success || (task.exception == null && !task.canceled)) {
            executor.execute(new DispatchTask(task, this instanceof ContinuationRunner ? 10 : success ? 12 : 11, this));
        }
    }
}
