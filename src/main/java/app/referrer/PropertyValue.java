package app.referrer;

// > A user property value with its time and origin
public final class PropertyValue {
    public final long timestamp;
    /**
     * Only String, Long or Double values survive PropertyUtils.toBundle.
     */
    public final Object value;
    public final String name;
    public final String origin;

    public PropertyValue(long timestamp, Object value, String name, String origin) {
        this.timestamp = timestamp;
        this.value = value;
        this.name = name;
        this.origin = origin;
    }
}
