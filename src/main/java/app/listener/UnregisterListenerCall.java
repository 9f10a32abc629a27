/*
 * Removes the entry stored under the null key of the connected API's listener map and completes
 * its task, using method code 4. When nothing is stored under that key, the task gets
 * Boolean.FALSE. When something is stored there, removeListener throws ClassCastException, which
 * executeRemote routes to the task as an exception. allowsAutoResolve and getFeatures apply the
 * same test on the null key and otherwise return false and null.
 */
package app.listener;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.oe;

import api.ApiException;
import feature.Feature;
import tasks.CompletionSource;

public final class UnregisterListenerCall extends TaskCall {
    public final CompletionSource taskSource;

    public UnregisterListenerCall(CompletionSource taskSource) {
        super(4);
        this.taskSource = taskSource;
    }

    @Override
    public final boolean allowsAutoResolve(ConnectedApi api) {
        if (api.listeners.get(null) != null) {
            throw new ClassCastException();
        }
        return false;
    }

    @Override
    public final Feature[] getFeatures(ConnectedApi api) {
        if (api.listeners.get(null) != null) {
            throw new ClassCastException();
        }
        return null;
    }

    @Override
    public final void setFailure(Status status) {
        this.taskSource.setException(new ApiException(status));
    }

    @Override
    public final void failWith(RuntimeException runtimeException) {
        this.taskSource.setException(runtimeException);
    }

    @Override
    public final void executeRemote(ConnectedApi api) throws DeadObjectException {
        try {
            removeListener(api);
        } catch (DeadObjectException e) {
            // A dead binder both fails the task and is rethrown, so the task is completed even
            // though the caller also sees the exception.
            setFailure(TaskCall.statusFrom(e));
            throw e;
        } catch (RemoteException e) {
            setFailure(TaskCall.statusFrom(e));
        } catch (RuntimeException e) {
            this.taskSource.setException(e);
        }
    }

    @Override
    public final void registerListener(oe registry, boolean value) {
    }

    public final void removeListener(ConnectedApi api) throws RemoteException {
        // remove both tests for and clears the entry in one call; for an empty map it returns
        // null, so the task completes with FALSE.
        if (api.listeners.remove(null) == null) {
            this.taskSource.setResult(Boolean.FALSE);
            return;
        }
        throw new ClassCastException();
    }
}
