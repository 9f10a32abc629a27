// Stand-in for the ads SDK's clearcut-logger stub (its first transaction code).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class X3_2 {
    public static int p = IBinder.FIRST_CALL_TRANSACTION;
}
