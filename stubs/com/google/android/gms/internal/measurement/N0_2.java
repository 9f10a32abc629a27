// Stand-in for a measurement remote config; o() is its number of entries.
package com.google.android.gms.internal.measurement;

public final class N0_2 {
    private final int entries;

    public N0_2(int entries) {
        this.entries = entries;
    }

    public int o() {
        return entries;
    }
}
