/*
 * Gives typed access to one SharedPreferences file. StringPref and LongPref each wrap one key and
 * reread the file on every get. Their writes go through apply, so a new value is visible in memory
 * at once and reaches disk later. Trigger times are stored as one long per key, and consent
 * defaults to granted.
 */
package app.referrer;

import android.content.SharedPreferences;
import android.util.SparseArray;

import java.util.Map;

// > The measurement client's stored values (deferred deep link, session, trigger times, consent)
public final class PreferenceStore extends ScheduledComponent {
    public final StringPref deepLinkUrl = new StringPref("deferred_attribution_cache");
    public final LongPref deepLinkTime = new LongPref("deferred_attribution_cache_timestamp");
    public final LongPref sessionId = new LongPref("session_id");
    public final LongPref sessionTime = new LongPref("session_timestamp");

    public PreferenceStore(AppController host) {
        super(host);
    }

    public SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE.
        return host.context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
    }

    // > A session lasts 30 minutes after its last activity
    public boolean isSessionExpired(long now) {
        // With sessionTime 1,000, a now of 1,801,000 is not expired because the difference only
        // equals the limit, while 1,801,001 is expired; an unset time reads 0, so any now above
        // 1,800,000 counts as expired.
        return now - sessionTime.get() > 1800000L;
    }

    public SparseArray getTriggerTimes() {
        SparseArray times = new SparseArray();
        for (Map.Entry<String, ?> entry : prefs().getAll().entrySet()) {
            if (entry.getKey().startsWith("trigger_uri_time_")) {
                // The prefix is 17 characters, so trigger_uri_time_12 maps to key 12; a
                // non-numeric suffix makes parseInt throw.
                times.put(Integer.parseInt(entry.getKey().substring(17)), entry.getValue());
            }
        }
        return times;
    }

    public void setTriggerTimes(SparseArray times) {
        SharedPreferences.Editor editor = prefs().edit();
        for (int i = 0; i < times.size(); i++) {
            // Only keys in the array are written, and stored keys missing from it stay as they
            // are; each value must be a Long or the cast throws.
            editor.putLong("trigger_uri_time_" + times.keyAt(i), (Long) times.valueAt(i));
        }
        // One apply covers all entries, so they are committed together.
        editor.apply();
    }

    public Consent getConsent() {
        return new Consent();
    }

    // > Consent is granted unless stored as denied
    public final class Consent {
        public boolean isGranted(ConsentType type) {
            // For ANALYTICS_STORAGE the key is consent_analytics_storage; an absent key reads as
            // true.
            return prefs().getBoolean("consent_" + type.name().toLowerCase(), true);
        }
    }

    public final class StringPref {
        private final String key;

        StringPref(String key) {
            this.key = key;
        }

        public String get() {
            return prefs().getString(key, null);
        }

        public void set(String value) {
            prefs().edit().putString(key, value).apply();
        }
    }

    public final class LongPref {
        private final String key;

        LongPref(String key) {
            this.key = key;
        }

        public long get() {
            return prefs().getLong(key, 0L);
        }

        public void set(long value) {
            prefs().edit().putLong(key, value).apply();
        }
    }
}
