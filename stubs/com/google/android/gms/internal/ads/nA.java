// Stand-in for the ads player's listener entry: holds the dispatcher.
package com.google.android.gms.internal.ads;

public class nA {
    public DA h;

    public nA(DA h) {
        this.h = h;
    }
}
