// Stand-in for the custom-tabs service proxy: warm-up (code 2) and new session (code 3) over the binder.
package customtabs;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.function.Consumer;

import tabscallback.TabsCallback;

public final class CustomTabsServiceProxy implements CustomTabsService {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public boolean warmUp() throws RemoteException {
        // Always sends flags of 0, where the real warmup call takes its flags from the caller.
        return call(2, data -> data.writeLong(0L));
    }

    public boolean newSession(TabsCallback callback) throws RemoteException {
        return call(3, data -> data.writeStrongBinder(callback));
    }

    private boolean call(int code, Consumer<Parcel> arguments) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            arguments.accept(data);
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
