// Stand-in for the ads SDK's utilities: resolves a click URI to its normalized form.
package adutils;

import android.net.Uri;

public class AdUtils {
    public static UriHelper helper = new UriHelper();

    public static Object resolveUri(Uri uri) {
        return uri.normalizeScheme();
    }
}
