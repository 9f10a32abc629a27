// Stand-in for the ads SDK's measurement-manager stub (its first transaction code).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class Ld {
    public static int p = IBinder.FIRST_CALL_TRANSACTION;
}
