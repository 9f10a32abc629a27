// Stand-in for the ads player's event dispatcher for load errors.
package com.google.android.gms.internal.ads;

public interface DA extends dC {
}
