// Stand-in for the ads SDK's custom-tabs helper state: session, binding, connection and pending launch.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.measurement.A_2;

import app.referrer.ReferrerServiceConnection;
import tabslaunch.TabsLaunch;
import tabssession.TabsSession;

public final class Z5 {
    public TabsSession a;
    public A_2 b;
    public ReferrerServiceConnection c;
    public TabsLaunch d;
}
