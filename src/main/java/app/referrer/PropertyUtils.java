/*
 * Only String, Long and Double values are copied with their type; other values are skipped. A
 * later entry with the same name overwrites an earlier one, and a null list gives an empty Bundle.
 */
package app.referrer;

import android.os.Bundle;

import java.util.List;

// > Turns user property values into a Bundle keyed by name
public final class PropertyUtils {
    private PropertyUtils() {
    }

    public static Bundle toBundle(List values) {
        Bundle bundle = new Bundle();
        if (values != null) {
            for (PropertyValue p : (List<PropertyValue>) values) {
                if (p.value instanceof String) {
                    bundle.putString(p.name, (String) p.value);
                } else if (p.value instanceof Long) {
                    bundle.putLong(p.name, (Long) p.value);
                } else if (p.value instanceof Double) {
                    bundle.putDouble(p.name, (Double) p.value);
                }
            }
        }
        return bundle;
    }
}
