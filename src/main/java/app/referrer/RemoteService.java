/*
 * Binder interface that the client calls and ServiceBinder answers in process. Each call may throw
 * RemoteException, and AppInfo carries the calling package, which the answers use as the app id.
 */
package app.referrer;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

// > The measurement service's calls
public interface RemoteService extends IInterface {
    void sendStorageConsent(AppInfo app) throws RemoteException;

    void sendDmaConsent(AppInfo app) throws RemoteException;

    /**
     * Same query as getUserPropertiesFor, with the app id taken from app.
     */
    List getUserProperties(String origin, String namePrefix, boolean includeInternal, AppInfo app) throws RemoteException;

    List getUserPropertiesFor(String appId, String origin, String namePrefix, boolean includeInternal) throws RemoteException;

    void setConditionalProperty(ConditionalProperty property, AppInfo app) throws RemoteException;

    String getAppInstanceId(AppInfo app) throws RemoteException;
}
