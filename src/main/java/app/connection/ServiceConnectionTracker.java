/*
 * Wraps Android service binding and unbinding in a process-wide singleton that records each
 * tracked ServiceConnection in a concurrent map. bind refuses packages flagged as stopped,
 * registers the connection, and removes it again if binding returns false or throws. unbind
 * unbinds through the recorded connection and then forgets it. UntrackedConnection instances never
 * enter the map and go straight to the context. Both unbind paths swallow argument, state and
 * missing-element exceptions.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import checks.Checks;
import support.UntrackedConnection;

import wrappers.PackageManagerAccess;

public final class ServiceConnectionTracker {
    /**
     * The field is volatile so that a thread reading a non-null instance outside the lock also
     * sees it fully constructed.
     */
    public static volatile ServiceConnectionTracker instance;
    public static final Object lock = new Object();
    /**
     * Each tracked connection is mapped to itself, and unbind passes the stored value to
     * unbindService.
     */
    public final ConcurrentHashMap<ServiceConnection, ServiceConnection> connections = new ConcurrentHashMap<>();

    public static ServiceConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // Checking a second time under the lock stops two threads that both saw null from
                // creating two instances.
                if (instance == null) {
                    instance = new ServiceConnectionTracker();
                }
            }
        }
        ServiceConnectionTracker tracker = instance;
        Checks.checkNotNull(tracker);
        return tracker;
    }

    public final void unbind(Context context, ServiceConnection serviceConnection) {
        // An untracked connection, or one that was never recorded, skips this branch and is
        // unbound directly below.
        if (!(serviceConnection instanceof UntrackedConnection) && this.connections.containsKey(serviceConnection)) {
            try {
                try {
                    context.unbindService(this.connections.get(serviceConnection));
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
                }
            } finally {
                // The connection is forgotten even when unbinding fails.
                this.connections.remove(serviceConnection);
            }
            return;
        }
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
        }
    }

    public final boolean bind(Context context, String tag, Intent intent, ServiceConnection serviceConnection, int bindFlags, Executor executor) {
        ServiceConnection existing;
        ComponentName componentName = intent.getComponent();
        boolean bound = false;
        // Intents without an explicit component skip the stopped-package check entirely.
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            "com.google.android.gms".equals(packageName);
            // An unknown package raises NameNotFoundException, which is ignored, so binding is
            // still attempted.
            try {
                // Services of a stopped package are not bound.
                if ((PackageManagerAccess.of(context).getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        // putIfAbsent records the connection; the warning fires only when a different object equal
        // to it is already stored, because storing the same object again returns that very object.
        // Binding continues after the warning.
        if (!(serviceConnection instanceof UntrackedConnection) && (existing = this.connections.putIfAbsent(serviceConnection, serviceConnection)) != null && serviceConnection != existing) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, tag, intent.getAction()));
        }
        try {
            // The executor overload of bindService exists from API 29 on; older releases, or a
            // null executor, use the callback form instead.
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                bound = context.bindService(intent, bindFlags, executor, serviceConnection);
            } else {
                bound = context.bindService(intent, serviceConnection, bindFlags);
            }
            // A bind that returns false undoes the registration made above, so a later unbind does
            // not treat the connection as bound.
            if (!bound && !(serviceConnection instanceof UntrackedConnection)) {
                this.connections.remove(serviceConnection, serviceConnection);
            }
            return bound;
        } catch (Throwable th) {
            // Any exception also undoes the registration and is then rethrown unchanged.
            if (!(serviceConnection instanceof UntrackedConnection)) {
                this.connections.remove(serviceConnection, serviceConnection);
            }
            throw th;
        }
    }
}
