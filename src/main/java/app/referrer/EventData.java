package app.referrer;

import android.os.Bundle;

// > A named event with its parameters, origin and time
public final class EventData {
    public final String name;
    /**
     * Never null when built by createEvent, which substitutes an empty Bundle.
     */
    public final Bundle params;
    public final String origin;
    public final long timestamp;

    public EventData(String name, Bundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
