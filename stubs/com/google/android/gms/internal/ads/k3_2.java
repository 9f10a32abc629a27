// Stand-in for the ads SDK's signal result wrapping its client.
package com.google.android.gms.internal.ads;

public class k3_2 {
    public final j3_2 client;

    public k3_2(j3_2 client) {
        this.client = client;
    }
}
