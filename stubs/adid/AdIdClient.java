// Stand-in for the advertising-ID client: an id kept in the app's preferences, only with Play services installed.
package adid;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import playservices.ServicesUnavailableException;

import java.io.IOException;
import java.util.UUID;

public final class AdIdClient {
    public static final class Info {
        public final String id;
        public final boolean limitAdTracking;

        public Info(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }
    }

    /**
     * Play services' client reads the device-wide id from Play services and rejects the main
     * thread; this stub stores its own random UUID in app preferences, on any thread.
     */
    public static Info getInfo(Context context) throws IOException, ServicesUnavailableException {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new ServicesUnavailableException("Play services not installed");
        }
        SharedPreferences prefs = context.getSharedPreferences("adid_settings", 0);
        String id = prefs.getString("adid_key", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            if (!prefs.edit().putString("adid_key", id).commit()) {
                throw new IOException("Failed to store the advertising id");
            }
        }
        return new Info(id, prefs.getBoolean("enable_limit_ad_tracking", false));
    }
}
