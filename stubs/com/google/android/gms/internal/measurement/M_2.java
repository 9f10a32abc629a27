// Stand-in for the install-referrer service's remote proxy: sends getInstallReferrer over the binder.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class M_2 implements K_2 {
    private final IBinder remote;
    private final String descriptor;

    public M_2(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public Bundle getInstallReferrer(Bundle request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            // A null request is not marked with a 0 as AIDL-generated proxies do; here it fails
            // with a NullPointerException.
            data.writeInt(1);
            request.writeToParcel(data, 0);
            remote.transact(J_2.p, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
