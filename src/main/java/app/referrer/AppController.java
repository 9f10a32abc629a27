/*
 * Owns one instance of each measurement component and is itself the host they reach through
 * ScheduledComponent. The constructor builds them in order, then marks all seven initialized in
 * one pass. ensureActive, used by getRemote, gives separate errors for a component that was never
 * created and one that exists but was not marked.
 */
package app.referrer;

import android.content.Context;

// > Builds and initializes the measurement client's components for one Context
public final class AppController extends ScheduledComponent {
    public final Context context;
    public String configuredName;
    public boolean restricted;
    public boolean enabled = true;
    public final AppLogger logger;
    public final PreferenceStore preferences;
    public final TaskRunner taskRunner;
    public final ConfigReader config = new ConfigReader();
    public final MeasurementUtils utils;
    public final AnalyticsFrontend frontend;
    private final ServiceClient remote;

    public AppController(Context context) {
        // this cannot be passed to super, so host starts null and is pointed at the controller
        // itself on the next line.
        super(null);
        host = this;
        this.context = context;
        logger = new AppLogger(this);
        preferences = new PreferenceStore(this);
        taskRunner = new TaskRunner(this);
        utils = new MeasurementUtils(this);
        frontend = new AnalyticsFrontend(this);
        remote = new ServiceClient(this);
        // Flags are set only after every component exists, so none is marked initialized while the
        // others are still being constructed.
        for (ScheduledComponent c : new ScheduledComponent[] {this, logger, preferences, taskRunner, utils, frontend, remote}) {
            c.initialized = true;
        }
    }

    public static void ensureActive(ScheduledComponent component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public boolean isRestricted() {
        return restricted;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ServiceClient getRemote() {
        ensureActive(remote);
        return remote;
    }
}
