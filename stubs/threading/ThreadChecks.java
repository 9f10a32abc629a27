// Stand-in for Play services' thread checks.
package threading;

import android.os.Looper;

public final class ThreadChecks {
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
