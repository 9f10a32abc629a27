// Stand-in for WorkManager's foreground updater: records which work runs in the foreground.
package work;

import workbase.ForegroundInfoData;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class ForegroundUpdater {
    public final Executor executor;
    public final Map<UUID, ForegroundInfoData> foreground = new ConcurrentHashMap<>();

    public ForegroundUpdater(Executor executor) {
        this.executor = executor;
    }

    public void startForeground(UUID id, ForegroundInfoData info) {
        foreground.put(id, info);
    }
}
