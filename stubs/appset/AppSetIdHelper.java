// Stand-in for the app set ID helper (context, preferences, last-used time) merged with a toString helper.
package appset;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.internal.ads.lh;

public class AppSetIdHelper {
    public Object context;
    public Object last;
    private final String name;
    private final lh head = new lh(0, false);

    public AppSetIdHelper(String name) {
        this.name = name;
        this.last = head;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    public static void touchLastUsed(Context context) throws AppSetException {
        if (!getPreferences(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            Log.e("AppSet", "Failed to store app set ID last used time for App " + context.getPackageName());
            throw new AppSetException("Failed to store the app set ID last used time.");
        }
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(name).append('{');
        String separator = "";
        for (lh e = (lh) head.r; e != null; e = (lh) e.r) {
            out.append(separator).append(e.q);
            separator = ", ";
        }
        return out.append('}').toString();
    }
}
