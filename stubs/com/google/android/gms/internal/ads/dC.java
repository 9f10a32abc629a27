// Stand-in for the ads player's load-error listener.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public interface dC {
    void i(int window, ZB media, RB load, WB data, IOException error, boolean cancelled);
}
