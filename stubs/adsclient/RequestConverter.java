// Stand-in for the ads SDK's request converter: the request's extras plus the calling package.
package adsclient;

import android.content.Context;
import android.os.Bundle;

public final class RequestConverter {
    public static Bundle convert(Context context, AdRequestData request) {
        Bundle parcel = new Bundle(request.extras);
        parcel.putString("package_name", context.getPackageName());
        return parcel;
    }
}
