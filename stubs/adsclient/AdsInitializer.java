// Stand-in for the ads SDK's initializer: keeps the application context once initialized.
package adsclient;

import android.content.Context;

public class AdsInitializer {
    public final Object lock = new Object();
    public Context context;

    public void initialize(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
    }
}
