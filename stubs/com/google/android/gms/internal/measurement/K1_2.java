// Stand-in for the SDK's value holder (an ad image's drawable, or the ads player's listener owner).
package com.google.android.gms.internal.measurement;

public final class K1_2 {
    public final Object r;

    public K1_2(Object r) {
        this.r = r;
    }
}
