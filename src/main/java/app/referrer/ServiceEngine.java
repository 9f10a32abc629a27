/*
 * Service-side holder of a DataStore and a ConfigStore built on the same controller and marked
 * initialized together, plus a list of deferred tasks. checkReady gives its own message for a
 * missing store before delegating to ensureActive.
 */
package app.referrer;

import java.util.List;

// > The service side of measurement: its storage, configs and pending tasks
public final class ServiceEngine extends ScheduledComponent {
    public final AppController controller;
    public final DataStore storage;
    public final ConfigStore configStore;
    public List<Runnable> pendingTasks;

    public ServiceEngine(AppController controller) {
        super(controller);
        this.controller = controller;
        storage = new DataStore(controller);
        configStore = new ConfigStore(controller);
        // The chained assignment sets all three flags true.
        initialized = storage.initialized = configStore.initialized = true;
    }

    public static void checkReady(DataStore storage) {
        if (storage == null) {
            throw new IllegalStateException("Upload Component not created");
        }
        AppController.ensureActive(storage);
    }

    /**
     * pendingTasks must be set before this runs; tasks run in list order, and the list is emptied
     * afterwards.
     */
    public void runPendingTasks() {
        for (Runnable task : pendingTasks) {
            task.run();
        }
        pendingTasks.clear();
    }
}
