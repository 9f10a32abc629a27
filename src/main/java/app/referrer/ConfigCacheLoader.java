/*
 * Computes the value for an app id key: it validates the id and returns null for an empty id, or
 * for a stored N0_2 whose o() is zero. Otherwise it re-applies the stored config through
 * applyConfig, or loads it through loadConfig when none is stored. It then copies the store's
 * cache map under that cache's lock and returns the entry for the id as a v_2. The owning
 * ConfigStore must be initialized, which checkInitialized checks before any lookup.
 */
package app.referrer;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.ZC;
import com.google.android.gms.internal.measurement.N0_2;
import com.google.android.gms.internal.measurement.v_2;

import kotlin.jvm.internal.Intrinsics;
import locking.CacheLock;
import lrumap.MapHolder;
import checks.Checks;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

// > Cache loader: re-applies or reloads the stored config for an app id, then returns that id's cached entry
public final class ConfigCacheLoader extends ZC
{
    public final ConfigStore owner;
    public ConfigCacheLoader(ConfigStore store)
    {
        super(20);
        this.owner = store;
    }

    @Override
    public final Object a(Object obj)
    {
        String appId = (String) obj;
        Checks.checkNotEmpty(appId);
        final ConfigStore owner = this.owner;
        owner.checkInitialized();
        Checks.checkNotEmpty(appId);
        if(TextUtils.isEmpty(appId))
        {
            return null;
        }
        N0_2 config = (N0_2) owner.configs.get(appId);
        // A stored config whose o() is zero returns null without reloading; a missing one is loaded below.
        if(config != null && config.o() == 0)
        {
            return null;
        }
        // A key that is present but maps to null counts as missing, so loadConfig runs instead of
        // applyConfig.
        if(owner.configs.containsKey(appId) && owner.configs.get(appId) != null)
        {
            owner.applyConfig(appId, (N0_2) owner.configs.get(appId));
        } else {
            owner.loadConfig(appId);
        }
        ZC cache = owner.cache;
        LinkedHashMap map = new LinkedHashMap<>();
        // The entries are copied while holding the cache's CacheLock, so no other holder of that
        // lock changes the map during iteration; the lookup then runs on the copy, outside the
        // lock.
        synchronized ((CacheLock) cache.g)
        {
            Set set = ((LinkedHashMap) ((MapHolder) cache.f).map).entrySet();
            Intrinsics.checkNotNullExpressionValue(set, "map.entries");
            for (Map.Entry entry : (Set<Map.Entry>) set) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return (v_2) map.get(appId);
    }
}
