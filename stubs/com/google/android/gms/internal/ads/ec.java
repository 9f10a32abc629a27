// Stand-in for the ads SDK's string message sink: records the messages it gets.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class ec {
    public final List<String> messages = new ArrayList<>();

    public void m(String message) {
        messages.add(message);
    }
}
