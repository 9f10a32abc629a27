/*
 * Base for the controller's parts: each reaches shared services through host, so host must be set
 * before any accessor runs. The initialized flag is set from outside, by AppController or
 * ServiceEngine.
 */
package app.referrer;

// > A part of the measurement client: reaches the controller's worker, logger, utils and preferences
public abstract class ScheduledComponent {
    public AppController host;
    public boolean initialized;

    public ScheduledComponent(AppController host) {
        this.host = host;
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public TaskRunner getScheduler() {
        return host.taskRunner;
    }

    /**
     * Delegates to TaskRunner, which decides what counts as the worker thread.
     */
    public void checkOnWorker() {
        getScheduler().checkOnWorker();
    }

    public AppLogger logger() {
        return host.logger;
    }

    public MeasurementUtils utils() {
        return host.utils;
    }

    public PreferenceStore getPrefs() {
        return host.preferences;
    }
}
