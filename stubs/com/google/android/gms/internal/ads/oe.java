// Stand-in for Play services' listener registry: task sources with their flags, weakly held.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class oe {
    public final Map b = Collections.synchronizedMap(new WeakHashMap());
}
