// Stand-in for the ads SDK's browser lookup: a browser package that offers a custom-tabs service.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

public final class nz {
    public static String a(Context context) {
        PackageManager pm = context.getPackageManager();
        for (ResolveInfo r : pm.queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")), 0)) {
            String pkg = r.activityInfo.packageName;
            Intent service = new Intent("android.support.customtabs.action.CustomTabsService").setPackage(pkg);
            if (pm.resolveService(service, 0) != null) {
                return pkg;
            }
        }
        return null;
    }
}
