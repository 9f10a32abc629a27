// Stand-in for Play services' object wrapper: passes an object across a binder call.
package wrappers;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class ObjectHandle extends Binder implements IInterface {
    public final Object value;

    public ObjectHandle(Object value) {
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
