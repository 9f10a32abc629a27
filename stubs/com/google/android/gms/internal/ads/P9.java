// Stand-in for the ads SDK's NativeAd implementation: its asset source and icon.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.measurement.K1_2;

public final class P9 extends nativeads.NativeAd {
    public final t7 a;
    public final K1_2 c;

    public P9(t7 a, K1_2 c) {
        this.a = a;
        this.c = c;
    }
}
