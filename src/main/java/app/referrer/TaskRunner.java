/*
 * Runs posted tasks one at a time, in posting order, on a single daemon thread named "Measurement
 * Worker", and lets callers assert that they are running on that thread.
 */
package app.referrer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// > The measurement worker: runs posted work in order on one dedicated thread
public final class TaskRunner extends ScheduledComponent {
    private volatile Thread thread;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "Measurement Worker");
        t.setDaemon(true);
        // The factory records the thread it creates so checkOnWorker can compare against it. Until
        // the first post creates that thread the field is null, so every check throws.
        return thread = t;
    });

    public TaskRunner(AppController host) {
        super(host);
    }

    public void post(Runnable task) {
        worker.execute(task);
    }

    @Override
    public void checkOnWorker() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
