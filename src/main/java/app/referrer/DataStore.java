package app.referrer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// > The measurement service's storage: user properties, conditional properties, consents and instance ids per app
public final class DataStore extends ScheduledComponent {
    public final Map<String, List<PropertyValue>> userProperties = new HashMap<>();
    /**
     * Keyed "package:propertyName"; a later entry for the same key replaces the earlier one.
     */
    public final Map<String, ConditionalProperty> conditionals = new HashMap<>();
    /**
     * Holds entries such as "package:storage" and "package:dma".
     */
    public final Set<String> consents = new HashSet<>();
    public final Map<String, String> appInstanceIds = new HashMap<>();

    public DataStore(AppController host) {
        super(host);
    }
}
