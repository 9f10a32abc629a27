// Stand-in for the ads SDK's cache service counter.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicInteger;

public final class hd {
    public static AtomicInteger J = new AtomicInteger();
}
