// Stand-in for the trigger-registration callback: on failure frees the front end for the next trigger.
package com.google.android.gms.internal.ads;

import app.referrer.AnalyticsFrontend;

public final class ev {
    public final Object q;
    public final Object r;

    public ev(Object trigger, Object frontend) {
        this.q = trigger;
        this.r = frontend;
    }

    public void s(Throwable error) {
        AnalyticsFrontend frontend = (AnalyticsFrontend) r;
        frontend.checkOnWorker();
        frontend.registering = false;
        frontend.logger().error.log(error, "registerTriggerAsync failed with throwable");
        frontend.processTriggers();
    }
}
