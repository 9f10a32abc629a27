// Stand-in for the ads SDK's current-activity record.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class h4_2 {
    public Context q;

    public h4_2(Context q) {
        this.q = q;
    }
}
