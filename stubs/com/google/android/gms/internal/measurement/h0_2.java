// Stand-in for the measurement SDK's client instance: made once, by the first caller's app id and settings.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Bundle;

import measurementapi.MeasurementApi;

public final class h0_2 {
    private static h0_2 instance;
    public final String appId;
    public final Bundle settings;
    public final MeasurementApi d = new MeasurementApi();

    private h0_2(String appId, Bundle settings) {
        this.appId = appId;
        this.settings = settings;
    }

    public static synchronized h0_2 c(Context context, String tag, String origin, String appId, Bundle settings) {
        if (instance == null) {
            instance = new h0_2(appId, settings);
        }
        return instance;
    }
}
