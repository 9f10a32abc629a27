// Stand-in for the ads SDK's signal request: the context and the requesting ad unit's info.
package adsupport;

import android.content.Context;

public class SignalRequest {
    public static class Info {
        public final String name;

        public Info(String name) {
            this.name = name;
        }
    }

    public final Context context;
    public final Info info;

    public SignalRequest(Context context, Info info) {
        this.context = context;
        this.info = info;
    }
}
