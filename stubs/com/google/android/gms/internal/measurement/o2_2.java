// Stand-in for the SDK's wrapper around the config store's environment.
package com.google.android.gms.internal.measurement;

public final class o2_2 {
    public final Object environment;

    public o2_2(Object environment) {
        this.environment = environment;
    }
}
