// Stand-in for WorkManager's serial executor: runs queued tasks one after another on its executor.
package work;

import app.tasks.DispatchTask;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialTask implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SerialTask(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(new DispatchTask(this, 14, task));
        if (active == null) {
            finish();
        }
    }

    public synchronized void finish() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
