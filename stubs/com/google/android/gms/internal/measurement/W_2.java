// Stand-in for the measurement SDK's result receiver.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface W_2 {
    void Z(Bundle result) throws RemoteException;
}
