// Stand-in for WorkManager's worker: id, foreground flag and the foreground info it provides.
package androidx.work;

import futures.SettableResult;
import workbase.ForegroundInfoData;

import java.util.UUID;

public class ListenableWorker {
    private final UUID id = UUID.randomUUID();
    private volatile boolean runInForeground;
    public ForegroundInfoData foregroundInfo;

    public final UUID getId() {
        return id;
    }

    public final void setRunInForeground(boolean value) {
        runInForeground = value;
    }

    public final boolean isRunInForeground() {
        return runInForeground;
    }

    /**
     * WorkManager's default fails with IllegalStateException; this stub completes with
     * foregroundInfo, even when that is null.
     */
    public SettableResult getForegroundInfoAsync() {
        SettableResult info = new SettableResult();
        info.set(foregroundInfo);
        return info;
    }
}
