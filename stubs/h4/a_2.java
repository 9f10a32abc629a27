// Stand-in for Koin's Android logger: writes to android.util.Log.
package h4;

import android.util.Log;

public final class a_2 extends D.s_2 {
    public a_2(int kind) {
    }

    @Override
    public void m(p4.a_2 lvl, String msg) {
        switch (lvl) {
            case DEBUG: Log.d("[Koin]", msg); break;
            case INFO: Log.i("[Koin]", msg); break;
            case WARNING: Log.w("[Koin]", msg); break;
            default: Log.e("[Koin]", msg);
        }
    }
}
