// Stand-in for the ads SDK's full-screen overlay: its activity.
package overlay;

import android.app.Activity;

public class AdOverlay {
    public Activity activity;

    public AdOverlay(Activity activity) {
        this.activity = activity;
    }
}
