// Stand-in for the ads player's media period id.
package com.google.android.gms.internal.ads;

public class ZB {
}
