// Stands in for DataStore's MutablePreferences: values by key.
package prefs;

import java.util.HashMap;
import java.util.Map;

public final class MutablePreferenceMap {
    public final Map<PreferenceKey, Object> entries = new HashMap<>();

    public Object get(PreferenceKey key) {
        return entries.get(key);
    }

    public void set(PreferenceKey key, Object value) {
        // A null value is stored here, while DataStore removes the key.
        entries.put(key, value);
    }

    public MutablePreferenceMap copy() {
        MutablePreferenceMap copy = new MutablePreferenceMap();
        copy.entries.putAll(entries);
        return copy;
    }
}
