// Stand-in for the ads SDK's ad loader: its remote loader records requests, or throws a set failure.
package adloader;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class AdLoaderHandle {
    public static class Loader {
        public final List<Object> requests = new ArrayList<>();
        public RemoteException failure;

        public void loadAd(Object request) throws RemoteException {
            if (failure != null) {
                throw failure;
            }
            requests.add(request);
        }
    }

    public final Context context;
    public final Loader loader;

    public AdLoaderHandle(Context context, Loader loader) {
        this.context = context;
        this.loader = loader;
    }
}
