// Stand-in for the ads SDK's logging helper: writes to android.util.Log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class A9 {
    private static final String TAG = "Ads";

    private A9() {
    }

    public static void j(String message) {
        Log.w(TAG, message);
    }

    public static void m(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void q(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
