/*
 * Constants only; ConfigReader returns each flag's default, so these values are the effective
 * settings.
 */
package app.referrer;

// > The measurement client's config flags
public final class MeasurementFlags {
    public static final ConfigFlag DEEP_LINK_EXPIRY = new ConfigFlag("measurement.sdk.attribution.cache.ttl", 604800000L);
    public static final ConfigFlag REGISTER_TRIGGER_URI = new ConfigFlag("measurement.sdk.attribution.trigger_uri", Boolean.TRUE);

    private MeasurementFlags() {
    }
}
