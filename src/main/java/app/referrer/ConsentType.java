package app.referrer;

// > Kinds of user consent
public enum ConsentType {
    /**
     * The lowercased name builds the preference key "consent_analytics_storage".
     */
    ANALYTICS_STORAGE
}
