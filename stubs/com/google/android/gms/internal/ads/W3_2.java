// Stand-in for the ads SDK's clearcut-logger proxy: sends the context handle to the remote logger.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.ProxyBase;
import wrappers.ObjectHandle;

public class W3_2 extends ProxyBase implements Y3_2 {
    public W3_2(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
    }

    public void I3(ObjectHandle context) throws RemoteException {
        Parcel data = obtainData();
        V3_2.e(data, context);
        sendOneway(data, IBinder.FIRST_CALL_TRANSACTION);
    }
}
