// Stand-in for WorkManager's foreground runnable: asks the worker for its foreground info, then updates.
package work;

import android.content.Context;

import androidx.work.ListenableWorker;

import app.tasks.DispatchTask;
import futures.SettableResult;
import workspec.WorkDescription;

public class ForegroundTask implements Runnable {
    public static final String TAG = "WM-WorkForegroundRunnab";
    public final SettableResult result = new SettableResult();
    public final Context context;
    public final WorkDescription spec;
    public final ListenableWorker worker;
    public final ForegroundUpdater updater;

    public ForegroundTask(Context context, WorkDescription spec, ListenableWorker worker, ForegroundUpdater updater) {
        this.context = context;
        this.spec = spec;
        this.worker = worker;
        this.updater = updater;
    }

    @Override
    public void run() {
        // Unlike WorkManager, which skips non-expedited work and newer Android releases, this
        // always requests foreground info.
        SettableResult info = worker.getForegroundInfoAsync();
        info.addListener(new DispatchTask(info, 15, this), updater.executor);
    }
}
