/*
 * Keeps raw configs per app id and pushes their wrapped form into a cache that is backed by a
 * ConfigCacheLoader over this store.
 */
package app.referrer;

import com.google.android.gms.internal.ads.ZC;
import com.google.android.gms.internal.measurement.N0_2;
import com.google.android.gms.internal.measurement.v_2;

import java.util.HashMap;
import java.util.Map;

// > Remote configs per app id and the cache of their applied form
public final class ConfigStore extends ScheduledComponent {
    public final Map<String, N0_2> configs = new HashMap<>();
    public final ZC cache = new ConfigCacheLoader(this);
    public Object environment;

    public ConfigStore(AppController host) {
        super(host);
        environment = host.logger;
    }

    public void applyConfig(String appId, N0_2 config) {
        cache.put(appId, new v_2(config));
    }

    public void loadConfig(String appId) {
        // An app id with no stored config leaves the cache untouched.
        if (configs.get(appId) != null) {
            applyConfig(appId, configs.get(appId));
        }
    }
}
