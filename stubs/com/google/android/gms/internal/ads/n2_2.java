// Stand-in for the ads SDK's content queue: a bounded list of fetched items.
package com.google.android.gms.internal.ads;

import java.util.LinkedList;

public class n2_2 {
    public final Object r = new Object();
    public final Object s = new LinkedList<g4>();

    public void e(g4 item) {
        synchronized (r) {
            LinkedList<g4> items = (LinkedList<g4>) s;
            if (items.size() >= 10) {
                items.removeFirst();
            }
            items.add(item);
        }
    }
}
