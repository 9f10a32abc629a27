// Stand-in for the ads SDK's settable future: c sets the value, d the failure.
package com.google.android.gms.internal.ads;

import futures.SettableResult;

public class lc extends SettableResult {
    public void c(Object value) {
        set(value);
    }

    public void d(Throwable error) {
        setException(error);
    }
}
