/*
 * Works with install referrer and deep link data kept in the controller's preferences.
 * sendReferrer builds a URL from a path and the bundle's query parameters and stores it with the
 * current time. hasStoredReferrer and isReferrerExpired read that time back; the latter compares
 * its age with the DEEP_LINK_EXPIRY setting. checkPlayStoreVersion picks its check by mode, and
 * the ServiceEngine constructor always uses mode 0.
 */
package app.referrer;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import wrappers.PackageManagerAccess;
import pmwrapper.PackageManagerWrapper;

// > Stores deep link parameters together with the time they were saved
// > Validates Play Store version support for Referrer API usage
public final class ReferrerDispatcher
{
    public final int mode;
    public final AppController app;

    public ReferrerDispatcher(AppController controller, int mode)
    {
        this.mode = mode;
        this.app = controller;
    }

    public ReferrerDispatcher(ServiceEngine engine)
    {
        this.mode = 0;
        this.app = engine.controller;
    }

    // > Stores the parameters as a URL with the current time, unless the controller is restricted
    public void sendReferrer(String reference, Bundle bundle)
    {
        TaskRunner runner = app.taskRunner;
        AppController.ensureActive(runner);
        // checkOnWorker runs before any preference is read or written.
        runner.checkOnWorker();
        if(!app.isRestricted())
        {
            String link;
            // An empty bundle gives no link, so nothing is stored; an empty reference becomes the
            // path "auto". Example: reference "" with key utm_source set to "x" gives
            // "auto?utm_source=x".
            if(bundle.isEmpty()) {
                link = null;
            } else {
                if (reference.isEmpty()) {
                    reference = "auto";
                }
                Uri.Builder builder = new Uri.Builder();
                builder.path(reference);
                for (String key : bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                link = builder.build().toString();
            }
            if(!TextUtils.isEmpty(link))
            {
                PreferenceStore prefs = app.preferences;
                AppController.ensureActive(prefs);
                // The URL and its time are written together; hasStoredReferrer treats any time
                // above zero as a stored link.
                prefs.deepLinkUrl.set(link);
                AppController.ensureActive(prefs);
                long l = System.currentTimeMillis();
                prefs.deepLinkTime.set(l);
            }
        }
    }

    // > Mode 0: checks if Play Store version supports Install Referrer API
    // > Other modes: true when no name is configured and debug logging is enabled
    public boolean checkPlayStoreVersion() {
        switch (mode)
        {
            case 0:
                {
                    AppController app = this.app;
                    boolean flag = false;
                    try
                    {
                        PackageManagerWrapper packages = PackageManagerAccess.of(app.context);
                        if(packages == null) {
                            AppLogger logger = app.logger;
                            AppController.ensureActive(logger);
                            logger.verbose.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                        } else if (packages.getPackageInfo("com.android.vending", PackageManager.GET_META_DATA).versionCode >= 80837300) {
                            flag = true;
                        }
                    }
                    catch(Exception e)
                    {
                        AppLogger logger = app.logger;
                        AppController.ensureActive(logger);
                        logger.verbose.log(e, "Failed to retrieve Play Store version for Install Referrer");
                    }
                    return flag;
                }
            default:
                AppController controller = app;
                boolean enabled = false;

                // True only when configuredName is null or empty and the logger accepts DEBUG
                // level.
                if (TextUtils.isEmpty(controller.configuredName)) {
                    AppLogger logger = controller.logger;
                    AppController.ensureActive(logger);
                    if (logger.isLoggable(Log.DEBUG)) {
                        enabled = true;
                    }
                }

                return enabled;
        }
    }

    // > Checks if a stored referrer exists
    public boolean hasStoredReferrer()
    {
        PreferenceStore prefs = app.preferences;
        AppController.ensureActive(prefs);
        return prefs.deepLinkTime.get() > 0L;
    }

    // > Determines if stored referrer has expired based on configured lifetime
    public boolean isReferrerExpired()
    {
        // With nothing stored, the referrer is reported as not expired.
        if(!hasStoredReferrer())
            return false;
         AppController app = this.app;
        long l1 = System.currentTimeMillis();
        PreferenceStore prefs = app.preferences;
        AppController.ensureActive(prefs);
        // Age of the stored link in milliseconds. Example: saved at 1,000 and now 6,000 gives
        // 5,000, which is expired only if the DEEP_LINK_EXPIRY value read with a null key is below
        // 5,000; an equal value is not expired.
        l1 -= prefs.deepLinkTime.get();
        ConfigFlag w;
         w = MeasurementFlags.DEEP_LINK_EXPIRY;
        ConfigReader settings = app.config;
        long l2 = settings.getLong(null, w);
        return l1 > l2;

    }
}
