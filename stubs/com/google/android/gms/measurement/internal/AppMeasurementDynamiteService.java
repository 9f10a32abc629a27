// Stand-in for the measurement SDK's dynamite service, holding its controller.
package com.google.android.gms.measurement.internal;

import app.referrer.AppController;

public final class AppMeasurementDynamiteService {
    public AppController p;
}
