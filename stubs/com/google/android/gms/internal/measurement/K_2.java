// Stand-in for the Play Store's install-referrer service interface.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface K_2 extends IInterface {
    Bundle getInstallReferrer(Bundle request) throws RemoteException;
}
