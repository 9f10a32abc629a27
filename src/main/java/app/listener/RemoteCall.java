package app.listener;

import android.os.RemoteException;

import tasks.CompletionSource;

// > The remote work of a call: runs on the client and completes the source
public interface RemoteCall {
    /**
     * Declared to throw RemoteException, so callers must handle a failed remote call.
     */
    void accept(Object client, CompletionSource source) throws RemoteException;
}
