// Stand-in for the SDK's linked value holder (kind 3: one entry of a toString helper).
package com.google.android.gms.internal.ads;

public class lh {
    public final int kind;
    public Object q;
    public Object r;

    public lh(int kind, boolean unused) {
        this.kind = kind;
    }
}
