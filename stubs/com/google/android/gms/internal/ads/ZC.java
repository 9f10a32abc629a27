// Stand-in for the SDK's LRU cache: a miss asks the create hook a(key) outside the lock.
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.LinkedHashMap;

import locking.CacheLock;
import lrumap.MapHolder;

public class ZC {
    public final Object f = new MapHolder();
    public final Object g = new CacheLock();
    private final int max;

    public ZC(int max) {
        this.max = max;
    }

    public Object a(Object key) {
        return null;
    }

    public final Object get(Object key) {
        synchronized (g) {
            Object hit = map().get(key);
            if (hit != null) {
                return hit;
            }
        }
        Object created = a(key);
        if (created == null) {
            return null;
        }
        synchronized (g) {
            Object other = map().get(key);
            if (other != null) {
                return other;
            }
            put(key, created);
            return created;
        }
    }

    public final Object put(Object key, Object value) {
        synchronized (g) {
            Object old = map().put(key, value);
            Iterator it = map().keySet().iterator();
            while (map().size() > max) {
                it.next();
                it.remove();
            }
            return old;
        }
    }

    private LinkedHashMap map() {
        return ((MapHolder) f).map;
    }
}
