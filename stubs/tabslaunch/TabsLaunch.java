// Stand-in for a pending custom-tab launch: the helper, the launching Context and the URI.
package tabslaunch;

public final class TabsLaunch {
    public final Object helper;
    public final Object context;
    public final Object uri;

    public TabsLaunch(Object helper, Object context, Object uri) {
        this.helper = helper;
        this.context = context;
        this.uri = uri;
    }
}
