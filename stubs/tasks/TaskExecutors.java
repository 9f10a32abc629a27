// Stand-in for Play services' TaskExecutors: the main-thread executor.
package tasks;

import app.referrer.TaskExecutor;

public final class TaskExecutors {
    public static final TaskExecutor defaultExecutor = new TaskExecutor();

    private TaskExecutors() {
    }
}
