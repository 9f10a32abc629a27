// Stand-in for the ads SDK's video player holder: keeps the player adapter.
package com.google.android.gms.internal.ads;

public class Ic {
    public wc u;

    public Ic(wc u) {
        this.u = u;
    }
}
