// Stand-in for Koin's Android logger: writes to android.util.Log.
package koin;

import android.util.Log;

public final class AndroidLogger extends Logger {
    public AndroidLogger(int kind) {
    }

    @Override
    public void display(Level lvl, String msg) {
        switch (lvl) {
            case DEBUG: Log.d("[Koin]", msg); break;
            case INFO: Log.i("[Koin]", msg); break;
            case WARNING: Log.w("[Koin]", msg); break;
            default: Log.e("[Koin]", msg);
        }
    }
}
