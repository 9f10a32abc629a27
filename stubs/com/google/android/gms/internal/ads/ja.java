// Stand-in for the SDK's one-value holder (an event interceptor, or a player's load event data).
package com.google.android.gms.internal.ads;

public class ja {
    public Object q;

    public ja(Object q) {
        this.q = q;
    }
}
