/*
 * Picks its work by mode and casts payload to a different type for each. Mode 0 builds an o2_2
 * from a ConfigStore's environment. Mode 1 checks that a ServiceBinder's storage is ready on its
 * worker, then always throws IllegalStateException. Mode 2 builds a k3_2 around a j3_2 from a
 * SignalRequest's context and name, after calling j3_2.t on that context. Mode 3 resolves a Uri
 * through AdUtils.resolveUri, and any other mode returns view signals from a ViewSignalProvider.
 * The no-argument constructor leaves payload null, so a payload must be set before call.
 */
package app.referrer;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.j3_2;
import com.google.android.gms.internal.ads.k3_2;
import com.google.android.gms.internal.measurement.o2_2;

import adsupport.AdServices;
import adsupport.SignalRequest;
import adutils.AdUtils;
import adutils.UriHelper;
import signals.ViewSignalProvider;

import java.util.concurrent.Callable;

// > Callable whose work depends on the mode given at construction
public final class TaskCallable implements Callable
{
    public Object payload;
    public final int mode;

    public TaskCallable()
    {
        this.mode = 0;

    }
    public TaskCallable(int mode, Object value)
    {
        this.mode = mode;
        this.payload = value;
    }
    public TaskCallable(ServiceBinder binder, EventData event, String name)
    {
        this.mode = 1;
        payload = binder;
    }

    @Override
    public final Object call()
    {
        switch (this.mode)
        {
            case 2:
                final SignalRequest request = (SignalRequest) payload;
                String name = request.info.name;
                Context context = request.context;
                j3_2.t(context, false);
                return new k3_2(new j3_2(context, name, false));
            case 3:
                UriHelper helper = AdUtils.helper;
                AdUtils utils = AdServices.instance.utils;
                return AdUtils.resolveUri((Uri) payload);
            default:
                return ((ViewSignalProvider) payload).getViewSignals();
            case 0:
                final ConfigStore store = (ConfigStore) payload;
                return new o2_2(store.environment);
            case 1:
                ServiceBinder binder = (ServiceBinder) payload;
                binder.engine.checkInitialized();
                DataStore w = binder.engine.storage;
                ServiceEngine.checkReady(w);
                w.checkOnWorker();
                throw new IllegalStateException("Unexpected call on client side");
        }
    }
}
