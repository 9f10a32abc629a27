/*
 * Serves one of several requests, chosen by mode, and reuses the same fields for different roles
 * in each. Mode 0 asks the connected service for user properties and always sends a Bundle to a
 * W_2 receiver; the Bundle is empty on failure. Mode 1 is the legacy form: it stores a list in an
 * AtomicReference and notifies threads waiting on that reference. Mode 2 forwards a K1_2 and a
 * Pair, and other modes a ja and a dC, together with the request, response, error and flag, to an
 * i handler method. Any Throwable from run is rethrown unchanged.
 */
package app.referrer;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.internal.ads.DA;
import com.google.android.gms.internal.ads.RB;
import com.google.android.gms.internal.ads.WB;
import com.google.android.gms.internal.ads.ZB;
import com.google.android.gms.internal.ads.dC;
import com.google.android.gms.internal.ads.ja;
import com.google.android.gms.internal.ads.nA;
import com.google.android.gms.internal.measurement.K1_2;
import com.google.android.gms.internal.measurement.W_2;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

// > Modes 0 and 1 fetch user properties from the service; other modes forward a load error to a listener
public final class UserPropertyFetchTask implements Runnable
{
    public final int mode;

    public final Object listener;
    public final Object result;
    public final Object key;
    public final Object value;
    public final Object owner;

    /**
     * Passed to the service as its boolean argument in modes 0 and 1, and as the last handler
     * argument in the other modes.
     */
    public final boolean notify;

    public UserPropertyFetchTask(ServiceClient client, String source, String data, AppInfo extra0, boolean vital, W_2 extra1)
    {
        this.mode = 0;
        this.key = source;
        this.value = data;
        this.listener = extra0;
        notify = vital;
        this.result = extra1;
        owner = client;
    }

    public UserPropertyFetchTask(ServiceClient client, AtomicReference extra0, String source, String data, AppInfo extra1, boolean vital)
    {
        this.mode = 1;
        result = extra0;
        this.key = source;
        this.value = data;
        this.listener = extra1;
        notify = vital;
        owner = client;
    }

    /**
     * Serves mode 2 and the default mode: the request and response go into listener and result,
     * and the IOException goes into owner.
     */
    public UserPropertyFetchTask(
            Object source,
            Object data,
            RB request,
            WB response,
            IOException error,
            boolean flag,
            int mode
    )
    {
        this.mode = mode;
        this.key = source;
        this.value = data;
        this.listener = request;
        this.result = response;
        this.owner = error;
        this.notify = flag;
    }

    @Override
    public final void run() {
        try {
            switch (mode)
            {

                case 2:
                    K1_2 holder = (K1_2) key;
                    DA handler = ((nA) holder.r).h;
                    Pair zb01 = ((Pair) value);
                    // The Pair's first element is the Integer code and its second is the ZB; both
                    // go to DA.i with the stored request, response, error and flag.
                    handler.i(((Integer) zb01.first), ((ZB) zb01.second), ((RB)listener),((WB)result), ((IOException)owner), notify);
                    break;
                case 1:
                    // Holding result's monitor is required for the notify in finally, which wakes
                    // a thread waiting on the same AtomicReference; without the lock, notify
                    // throws IllegalMonitorStateException.
                    synchronized(result)
                    {
                        try
                        {
                            final ServiceClient serviceClient = (ServiceClient) owner;
                            final RemoteService service = serviceClient.service;
                            // Without a connection the result is set to an empty list, so the
                            // waiter still receives a value.
                            if(service == null)
                            {
                                serviceClient.logger().error.log("(legacy) Failed to get user properties; not connected to service", null, this.key, value);
                                ((AtomicReference)result).set(Collections.emptyList());
                            } else {
                                // The tested string is null, so TextUtils.isEmpty is true and the
                                // getUserProperties call with the AppInfo is the branch taken.
                                if(TextUtils.isEmpty(null))
                                {
                                    final AppInfo info = (AppInfo) listener;
                                    ((AtomicReference)result).set(service.getUserProperties((String)key, (String)value, notify, info));
                                } else {
                                    ((AtomicReference)result).set(service.getUserPropertiesFor(null, (String)key, (String)value, notify));
                                }
                                // Runs only after the service call returns without a
                                // RemoteException.
                                serviceClient.markActive();
                            }
                        } catch (final RemoteException remoteException) {
                            ((ServiceClient)owner).logger().error.log("(legacy) Failed to get user properties; remote exception", null, key, remoteException);
                            ((AtomicReference)result).set(Collections.emptyList());
                        } finally {
                            ((AtomicReference)result).notify();
                        }
                        return;
                    }
                default:
                    // The default mode reads q from the ja key as a ZB and calls dC.i with code 0.
                    ZB zb0 = (ZB) ((ja)key).q;
                    ((dC)value).i(0, zb0, ((RB)listener),((WB)result), ((IOException)owner), notify);
                    break;

                case 0:
                    {
                        AppInfo info = (AppInfo) listener;
                        String source = (String) key;
                        W_2 receiver = (W_2) result;
                        ServiceClient client = (ServiceClient) owner;
                        Bundle extras = new Bundle();
                        // The finally block sends extras in every outcome: on success, the
                        // properties as converted by PropertyUtils.toBundle; when not connected or
                        // on a RemoteException, the empty Bundle created above.
                        try {
                            RemoteService service = client.service;
                            String data = (String) value;
                            if(service != null)
                            {
                                extras = PropertyUtils.toBundle(service.getUserProperties(source, data, notify, info));
                                client.markActive();
                            } else {
                                client.logger().error.log("Failed to get user properties; not connected to service", source, data);
                            }
                        } catch (RemoteException e) {
                            client.logger().error.log("Failed to get user properties; remote exception", source, e);
                        } finally {
                            client.utils().sendBundle(receiver, extras);
                        }
                        break;
                    }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, leave run without being
     * wrapped; the call never returns normally, so the throw in run is never reached.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
