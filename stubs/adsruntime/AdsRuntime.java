// Stand-in for the ads SDK's runtime singleton: shared state and an error reporter that logs.
package adsruntime;

import android.util.Log;

import adstate.SharedAdState;

public final class AdsRuntime {
    public static final class ErrorReporter {
        public void report(String where, Throwable error) {
            Log.e("Ads", "Reported error in " + where, error);
        }
    }

    public static final AdsRuntime instance = new AdsRuntime();
    public final SharedAdState sharedState = new SharedAdState();
    public final ErrorReporter errorReporter = new ErrorReporter();
}
