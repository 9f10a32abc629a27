package app.referrer;

// > A trigger URI to register, with its time and source
public final class TriggerUri {
    /**
     * All fields are final, so a trigger is fixed once built.
     */
    public final String uri;
    public final long timestamp;
    public final int source;

    public TriggerUri(String uri, long timestamp, int source) {
        this.uri = uri;
        this.timestamp = timestamp;
        this.source = source;
    }
}
