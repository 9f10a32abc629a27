// Stand-in for a browser's custom-tabs service: accepts warm-up and keeps each new session's callback.
package customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class CustomTabsServiceStub extends Binder {
    public static final int TYPE = 1;
    public final List<IBinder> sessions = new ArrayList<>();
    public int warmUps;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 2 && code != 3) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("android.support.customtabs.ICustomTabsService");
        if (code == 2) {
            data.readLong();
            warmUps++;
        } else {
            sessions.add(data.readStrongBinder());
        }
        reply.writeNoException();
        // Answers true for every warm-up and session; a real browser service may return false.
        reply.writeInt(1);
        return true;
    }
}
