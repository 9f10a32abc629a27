// Stand-in for the ads player's load event info.
package com.google.android.gms.internal.ads;

public class RB {
}
