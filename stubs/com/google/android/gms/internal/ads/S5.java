// Stand-in for the ads SDK's flag keys; a(Context) loads overrides stored in the app's preferences.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adsclient.AdsFlags;

import java.util.Map;

public final class S5 {
    public static final String Q = "ads:content_fetch:view_tag_id";
    public static final String e4 = "ads:clearcut_logging:enabled";
    public static final String c0 = "ads:measurement:enabled";
    public static final String j0 = "ads:measurement:storage_denied";

    public static void a(Context context) {
        Map stored = context.getSharedPreferences("ads_flags", 0).getAll();
        Map values = AdsFlags.instance.values;
        for (String key : new String[] {Q, e4, c0, j0}) {
            if (stored.containsKey(key)) {
                values.put(key, stored.get(key));
            }
        }
    }
}
