// Stand-in for the ads SDK's flag values: flag key -> value, starting at the defaults.
package adsclient;

import com.google.android.gms.internal.ads.S5;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdsFlags {
    public static final AdsFlags instance = new AdsFlags();
    public final Map values = new ConcurrentHashMap();

    private AdsFlags() {
        values.put(S5.Q, "ad_content_tag");
        values.put(S5.e4, Boolean.FALSE);
        values.put(S5.c0, Boolean.TRUE);
        values.put(S5.j0, Boolean.FALSE);
    }
}
