// Stand-in for the ads player's media load data.
package com.google.android.gms.internal.ads;

public class WB {
}
