// Stand-in for the ads SDK's event listener: records each event name with its parameters.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class pd {
    public final List<Object[]> events = new ArrayList<>();

    public void a(String event, Map params) {
        events.add(new Object[] {event, params});
    }
}
