package app.referrer;

// > What the client tells the service about the app
public final class AppInfo {
    /**
     * Used as the per-app key in the service's storage maps.
     */
    public final String packageName;

    public AppInfo(String packageName) {
        this.packageName = packageName;
    }
}
