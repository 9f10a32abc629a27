// Stand-in for a remote config as applied and cached.
package com.google.android.gms.internal.measurement;

public final class v_2 {
    public final N0_2 config;

    public v_2(N0_2 config) {
        this.config = config;
    }
}
