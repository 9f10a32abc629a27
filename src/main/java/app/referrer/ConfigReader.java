package app.referrer;

// Reads config flags; nothing overrides them, so each gives its default
public final class ConfigReader {
    public long getLong(String appId, ConfigFlag flag) {
        // Throws ClassCastException if the flag's default is not a Long.
        return (Long) flag.defaultValue;
    }

    public boolean getFlag(String appId, ConfigFlag flag) {
        return (Boolean) flag.defaultValue;
    }
}
