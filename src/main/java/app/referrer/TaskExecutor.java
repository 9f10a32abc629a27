/*
 * Posts each task to the main Looper's queue, so tasks run later on the main thread in submission
 * order.
 */
package app.referrer;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

// > Runs work on the main thread
public final class TaskExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
