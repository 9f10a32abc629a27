// Stand-in for the ads SDK's parcel helper: writes an interface as its binder.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.Parcel;

public final class V3_2 {
    public static void e(Parcel data, IInterface value) {
        data.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
