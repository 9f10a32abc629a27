// Stand-in for the SDK's pair holder: a bound service (r) with its component (q).
package com.google.android.gms.internal.measurement;

public final class A_2 {
    public final Object r;
    public final int mode;
    public final Object q;

    public A_2(Object r, int mode, Object q) {
        this.r = r;
        this.mode = mode;
        this.q = q;
    }
}
