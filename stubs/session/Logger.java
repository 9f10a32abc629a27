// Stand-in for the measurement session manager: reads the session values from the client's preferences.
package session;

import app.referrer.AppController;
import app.referrer.ScheduledComponent;

public final class Logger extends ScheduledComponent {
    public Logger(AppController host) {
        super(host);
    }
}
