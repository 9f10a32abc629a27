// Stand-in for the ads SDK's player adapter: records each event with its key/value pairs.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class wc {
    public final List<Map<String, String>> events = new ArrayList<>();

    public void c(String event, String... keyValues) {
        Map<String, String> e = new LinkedHashMap<>();
        e.put("event", event);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            e.put(keyValues[i], keyValues[i + 1]);
        }
        events.add(e);
    }
}
