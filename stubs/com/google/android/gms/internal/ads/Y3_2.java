// Stand-in for the ads SDK's clearcut-logger binder interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface Y3_2 extends IInterface {
}
