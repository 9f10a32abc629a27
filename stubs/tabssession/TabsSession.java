// Stand-in for a custom-tabs session: its callback and the service component.
package tabssession;

import android.content.ComponentName;

import tabscallback.TabsCallback;

public final class TabsSession {
    public final Object callback;
    public final Object component;

    public TabsSession(TabsCallback callback, ComponentName component) {
        this.callback = callback;
        this.component = component;
    }
}
