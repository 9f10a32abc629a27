// Stand-in for the ads SDK's ad loader: its remote loader records requests, or throws a set failure.
// It stands in for the ad server too, and makes up no ad: it hands a loaded ad to the callback only
// when a caller has put one into `served`; by default it serves none.
package adloader;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class AdLoaderHandle {
    public static nativeads.NativeAd served;

    public static class Loader {
        public final List<Object> requests = new ArrayList<>();
        public RemoteException failure;
        public Consumer<nativeads.NativeAd> onAdLoaded;

        public void loadAd(Object request) throws RemoteException {
            if (failure != null) {
                throw failure;
            }
            requests.add(request);
            if (served != null && onAdLoaded != null) {
                onAdLoaded.accept(served);
            }
        }
    }

    public final Context context;
    public final Loader loader;

    public AdLoaderHandle(Context context, Loader loader) {
        this.context = context;
        this.loader = loader;
    }
}
