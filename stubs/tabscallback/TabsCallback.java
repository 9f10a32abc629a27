// Stand-in for the custom-tabs session callback binder.
package tabscallback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class TabsCallback extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
