/*
 * ServiceConnection used in one of two ways, chosen by constructor. With the dispatcher (mode 0)
 * it expects the install referrer service binder, wraps it as a K_2 and posts a tt task to the
 * controller's task runner; the campaign string is kept in extra. With a Z5 (mode 1) it holds its
 * target only through a WeakReference and expects a Custom Tabs service. On connect it wraps and
 * warms up that service, opens a session if none exists, starts the pending VIEW intent and
 * unbinds. On disconnect, mode 0 only logs and mode 1 clears the Z5's b and a.
 */
package app.referrer;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Z5;
import com.google.android.gms.internal.ads.nz;
import com.google.android.gms.internal.ads.tt;
import com.google.android.gms.internal.measurement.A_2;
import com.google.android.gms.internal.measurement.J_2;
import com.google.android.gms.internal.measurement.K_2;
import com.google.android.gms.internal.measurement.M_2;

import customtabs.CustomTabsService;
import customtabs.CustomTabsServiceProxy;
import customtabs.CustomTabsServiceStub;
import tabscallback.TabsCallback;
import tabslaunch.TabsLaunch;
import tabssession.TabsSession;

import java.lang.ref.WeakReference;

// > Connection to the Play Install Referrer service (mode 0) or to a Custom Tabs service (mode 1)
public final class ReferrerServiceConnection implements ServiceConnection
{
    public final Object owner;
    /**
     * Mode 1 needs this set to a Context before the service connects; the Z5 constructor leaves it
     * null, so it must be assigned afterwards.
     */
    public Object extra;
    public final int mode;

    public ReferrerServiceConnection(ReferrerDispatcher dispatcher, String campaign)
    {
        this.mode = 0;
        this.owner = dispatcher;
        this.extra = campaign;
    }

    public ReferrerServiceConnection(Z5 a)
    {
        this.mode = 1;
        // The connection does not keep the Z5 reachable; each callback reads the reference and
        // does nothing further if it has been cleared.
        this.owner = new WeakReference(a);
    }

    // > Mode 0 hands the referrer service to the task runner; mode 1 opens the pending Custom Tab
    @Override
    public void onServiceConnected(ComponentName component, IBinder binder)
    {
        Object obj = owner;
        switch (mode)
        {

            default:
                {
                    // Checked first, so a missing context fails with an IllegalStateException
                    // before any binder work.
                    if( (Context) extra == null)
                        throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
                    int type = CustomTabsServiceStub.TYPE;
                    CustomTabsService service;
                    if(binder == null) {
                        service = null;
                    } else {
                        // A same-process binder gives its CustomTabsService directly; otherwise a
                        // proxy around the remote binder stands in for it.
                        IInterface local = binder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
                        if(local != null && local instanceof CustomTabsService) {
                            service = (CustomTabsService) local;
                        } else {
                            CustomTabsServiceProxy proxy = new CustomTabsServiceProxy();
                            service = proxy;
                            proxy.remote = binder;
                        }
                    }
                    A_2 binding = new A_2(service, 5, component);
                    Z5 tabs = (Z5) ((WeakReference) (obj)).get();
                    // If the Z5 has been collected, the new binding is dropped and nothing else
                    // happens.
                    if(tabs == null)
                        return;
                    tabs.b = binding;
                    // A RemoteException from warmUp is ignored, so the launch still proceeds.
                    try
                    {
                        ((CustomTabsServiceProxy) service).warmUp();
                    }
                    catch(RemoteException ignored) { }
                    TabsLaunch launch = tabs.d;
                    // Without a pending launch in tabs.d, the connection stays bound and the
                    // method ends here.
                    if(launch != null)
                    {
                        Z5 helper = (Z5) launch.helper;
                        A_2 current = helper.b;
                        // With no binding, the session is cleared. With a binding but no session,
                        // a new TabsCallback is registered through newSession; a false result or a
                        // RemoteException leaves the session null.
                        if (current == null) {
                            helper.a = null;
                        } else if (helper.a == null) {
                            TabsCallback callback = new TabsCallback();
                            callback.attachInterface(callback, "android.support.customtabs.ICustomTabsCallback");
                            Looper mainLooper = Looper.getMainLooper();
                            new Handler(mainLooper);
                            CustomTabsService tabsService = (CustomTabsService) current.r;
                            TabsSession created;
                            try {
                                if (((CustomTabsServiceProxy) tabsService).newSession(callback)) {
                                    created = new TabsSession(callback, (ComponentName) current.q);
                                } else {
                                    created = null;
                                }
                            } catch (RemoteException e) {
                                created = null;
                            }
                            helper.a = created;
                        }
                        TabsSession session = helper.a;
                        Intent intent = new Intent("android.intent.action.VIEW");
                        // With a session, the intent targets the session's package and carries its
                        // callback binder under the SESSION extra.
                        if(session != null)
                        {
                            intent.setPackage(((ComponentName) (session.component)).getPackageName());
                            TabsCallback sessionCallback = (TabsCallback) session.callback;
                            Bundle sessionExtras = new Bundle();
                            sessionExtras.putBinder("android.support.customtabs.extra.SESSION", sessionCallback);
                            intent.putExtras(sessionExtras);
                        }
                        // A SESSION extra is always present: without a session it is put with a
                        // null binder, which still makes hasExtra true.
                        if(!intent.hasExtra("android.support.customtabs.extra.SESSION"))
                        {
                            Bundle bundle = new Bundle();
                            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                            intent.putExtras(bundle);
                        }
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.putExtras(new Bundle());
                        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                        Context context = (Context) launch.context;
                        // This setPackage replaces any package set from the session, so
                        // nz.a(context) decides the target.
                        intent.setPackage(nz.a(context));
                        intent.setData((Uri) launch.uri);
                        context.startActivity(intent, null);
                        // launch.context must be an Activity, since it is cast to one to unbind
                        // after the launch.
                        Activity activity = (Activity) context;
                        ReferrerServiceConnection connection = helper.c;
                        // After a launch, the helper unbinds its own connection and clears b, a
                        // and c.
                        if(connection != null)
                        {
                            activity.unbindService(connection);
                            helper.b = null;
                            helper.a = null;
                            helper.c = null;
                        }
                    }
                    break;
                }
            case 0:
                {
                    ReferrerDispatcher dispatcher = (ReferrerDispatcher) obj;
                    // A null binder is logged and ignored; the connection stays bound.
                    if(binder == null) {
                        AppLogger logger = dispatcher.app.logger;
                        AppController.ensureActive(logger);
                        logger.warn.log("Install Referrer connection returned with null binder");
                        return;
                    }
                    // RuntimeExceptions from wrapping the binder or posting the task are logged as
                    // warnings, not propagated.
                    try
                    {
                        int binderCode = J_2.p;
                        // A local K_2 is used directly; otherwise an M_2 wraps the binder with the
                        // interface descriptor.
                        IInterface local = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                        K_2 referrerService;
                        if (local instanceof K_2) {
                            referrerService = (K_2) local;
                        } else {
                            referrerService = new M_2(binder,
                                    "com.google.android.finsky.externalreferrer.IGetInstallReferrerService", 3);
                        }
                        if(referrerService == null) {
                            AppLogger logger = dispatcher.app.logger;
                            AppController.ensureActive(logger);
                            logger.warn.log("Install Referrer Service implementation was not found");
                            return;
                        }
                        else
                        {
                            AppLogger logger = dispatcher.app.logger;
                            AppController.ensureActive(logger);
                            logger.verbose.log("Install Referrer Service connected");
                            TaskRunner task = dispatcher.app.taskRunner;
                            AppController.ensureActive(task);
                            // The referrer call itself runs later on the task runner, not inside
                            // this callback.
                            task.post(new tt(this, referrerService, this));
                            return;
                        }
                    }
                    catch(RuntimeException runtimeexception)
                    {
                        AppLogger logger = dispatcher.app.logger;
                        AppController.ensureActive(logger);
                        logger.warn.log(runtimeexception, "Exception occurred while calling Install Referrer API");
                    }
                    return;
                }
        }

    }

    // > Mode 0 logs the disconnection; mode 1 clears the Custom Tabs client state
    @Override
    public void onServiceDisconnected(ComponentName componentname)
    {
        switch (mode)
        {
            case 0:
                // Mode 0 only logs; nothing is unbound or reset.
                final ReferrerDispatcher referrerDispatcher = (ReferrerDispatcher) owner;
                AppLogger logger = referrerDispatcher.app.logger;
                AppController.ensureActive(logger);
                logger.verbose.log("Install Referrer Service disconnected");
                break;
            default:


                // Clearing b and a drops the binding and session, so the next connect sets b again
                // and creates a new session.
                Z5 tabs = (Z5) ((WeakReference) (owner)).get();
                if(tabs != null) {
                    tabs.b = null;
                    tabs.a = null;
                }
                break;
        }
    }

}
