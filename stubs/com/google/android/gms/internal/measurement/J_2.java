// Stand-in for the Play Store's install-referrer service: answers each package with the referrer it was given.
package com.google.android.gms.internal.measurement;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class J_2 extends Binder implements K_2 {
    public static final int p = FIRST_CALL_TRANSACTION;
    public static final String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    public final Bundle referrers = new Bundle();

    public J_2() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public Bundle getInstallReferrer(Bundle request) {
        Bundle reply = new Bundle();
        // Replies with install_referrer alone, looked up in referrers by package_name; the Play
        // Store service also returns the referrer click and install-begin timestamps.
        reply.putString("install_referrer", referrers.getString(request.getString("package_name")));
        return reply;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != p) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        Bundle answer = getInstallReferrer(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
        reply.writeNoException();
        reply.writeInt(1);
        answer.writeToParcel(reply, 0);
        return true;
    }
}
