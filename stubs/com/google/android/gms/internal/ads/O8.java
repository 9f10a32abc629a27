// Stand-in for the ads SDK's binder wrapper around the measurement API handed to the manager.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import measurementapi.MeasurementApi;

public class O8 extends Binder implements IInterface {
    public final MeasurementApi q;

    public O8(MeasurementApi q) {
        this.q = q;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
