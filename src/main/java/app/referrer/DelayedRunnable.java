package app.referrer;

import android.os.Handler;
import android.os.Looper;

import app.tasks.DispatchTask;

// > Work scheduled after a delay; the main thread hands it to the worker, where onRun runs once per schedule
public abstract class DelayedRunnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable task;
    public volatile long scheduledAt;

    public DelayedRunnable(ScheduledComponent owner) {
        task = new DispatchTask(owner, 2, this);
    }

    public abstract void onRun();

    public final void schedule(long delayMs) {
        // Cancelling first keeps at most one pending post, so rescheduling moves the deadline
        // instead of adding a second run.
        cancel();
        scheduledAt = System.currentTimeMillis();
        handler.postDelayed(task, delayMs);
    }

    public final void cancel() {
        // Zero means nothing is scheduled.
        scheduledAt = 0L;
        handler.removeCallbacks(task);
    }
}
