// Stand-in for the ads SDK's signal client for a named request; t(..) records the last setup.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class j3_2 {
    public static volatile Context setupContext;
    public static volatile boolean setupFlag;
    public final Context context;
    public final String name;
    public final boolean flag;

    public j3_2(Context context, String name, boolean flag) {
        this.context = context;
        this.name = name;
        this.flag = flag;
    }

    public static void t(Context context, boolean flag) {
        setupContext = context;
        setupFlag = flag;
    }
}
