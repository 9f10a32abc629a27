// Stand-in for the ads SDK's remote native-ad interface: the ad's assets.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface t7 {
    String q() throws RemoteException;

    Object j() throws RemoteException;

    String r() throws RemoteException;

    String n() throws RemoteException;

    String u() throws RemoteException;

    String A() throws RemoteException;

    double b() throws RemoteException;

    String l() throws RemoteException;
}
