package app.listener;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.oe;

import feature.Feature;

// > An API call whose outcome completes a task; the method number says what kind of call it is
public abstract class TaskCall {
    public final int method;

    public TaskCall(int method) {
        this.method = method;
    }

    // > A remote failure becomes status 19 naming the exception
    public static Status statusFrom(RemoteException e) {
        // A null message still concatenates, giving "DeadObjectException: null".
        return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }

    public abstract boolean allowsAutoResolve(ConnectedApi api);

    public abstract Feature[] getFeatures(ConnectedApi api);

    public abstract void setFailure(Status status);

    public abstract void failWith(RuntimeException runtimeException);

    /**
     * Only DeadObjectException may escape; any other RemoteException has to be caught inside.
     */
    public abstract void executeRemote(ConnectedApi api) throws DeadObjectException;

    public abstract void registerListener(oe registry, boolean value);
}
