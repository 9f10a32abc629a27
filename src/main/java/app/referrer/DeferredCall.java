/*
 * Moves the worker with the given id into the foreground through the updater, then completes
 * result with null. Waiters on result therefore resume only after startForeground has returned.
 */
package app.referrer;

import android.content.Context;

import futures.SettableResult;
import work.ForegroundUpdater;
import workbase.ForegroundInfoData;

import java.util.UUID;

// > Mode 2: moves a worker into the foreground with its info, then completes the update's result
public final class DeferredCall implements Runnable {
    public final ForegroundUpdater updater;
    public final SettableResult result;
    public final UUID id;
    public final ForegroundInfoData info;
    public final Context context;
    public final int mode;

    public DeferredCall(ForegroundUpdater updater, SettableResult result, UUID id, ForegroundInfoData info, Context context, int mode) {
        this.updater = updater;
        this.result = result;
        this.id = id;
        this.info = info;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void run() {
        updater.startForeground(id, info);
        // If startForeground throws, this line is not reached and result stays unset.
        result.set(null);
    }
}
