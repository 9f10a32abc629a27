// Stand-in for the ads SDK's dynamite-loading failure.
package com.google.android.gms.internal.ads;

public class dc extends Exception {
    public dc(Throwable cause) {
        super(cause);
    }
}
