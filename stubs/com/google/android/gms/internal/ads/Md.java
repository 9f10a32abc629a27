// Stand-in for the ads SDK's measurement-manager binder interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface Md extends IInterface {
}
