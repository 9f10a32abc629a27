package app.referrer;

// > A named config flag with its default value
public final class ConfigFlag {
    public final String name;
    /**
     * Boxed; getLong and getFlag cast it, so its type must match the getter used.
     */
    public final Object defaultValue;

    public ConfigFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
