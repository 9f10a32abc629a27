// Stand-in for the ads SDK's measurement-manager proxy over a remote binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

import binder.ProxyBase;

public class Kd extends ProxyBase implements Md {
    public Kd(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
    }
}
