package app.referrer;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.W_2;

// > Returns values to a caller's receiver and builds checked events
public final class MeasurementUtils extends ScheduledComponent {
    public MeasurementUtils(AppController host) {
        super(host);
    }

    public void sendBundle(W_2 receiver, Bundle bundle) {
        try {
            receiver.Z(bundle);
        } catch (RemoteException e) {
            // A failed return is logged and not rethrown, so the caller carries on.
            logger().warn.log(e, "Error returning bundle value to wrapper");
        }
    }

    public void returnLong(W_2 receiver, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        sendBundle(receiver, bundle);
    }

    // > Event names start with a letter and hold at most 40 letters, digits or underscores
    public EventData createEvent(String name, Bundle params, String origin, long timestamp, boolean check) {
        if (name == null) {
            // A null name yields no event rather than an error.
            return null;
        }
        if (!name.matches("[A-Za-z][A-Za-z0-9_]{0,39}")) {
            throw new IllegalArgumentException("Invalid event name: " + name);
        }
        // The params are copied, so later changes to the caller's Bundle don't reach the event.
        return new EventData(name, params == null ? new Bundle() : new Bundle(params), origin, timestamp);
    }
}
