/*
 * ServiceConnection for the measurement service. connect starts at most one bind at a time. The
 * binder callbacks pass their results to the client's worker thread instead of changing client
 * state directly. Only a binder whose local interface is a RemoteService is accepted, which
 * requires a service in the same process.
 */
package app.referrer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.connection.ServiceConnectionTracker;
import app.tasks.DispatchTask;

// > Binds the measurement service and hands a connected service to the client on the worker
public final class RemoteConnection implements ServiceConnection {
    public final ServiceClient client;
    public volatile boolean connecting;

    public RemoteConnection(ServiceClient client) {
        this.client = client;
    }

    public void connect() {
        Context context = client.host.context;
        // The lock makes check and bind one step, so two threads cannot both start a bind.
        synchronized (this) {
            if (connecting) {
                return;
            }
            Intent intent = new Intent("com.google.android.gms.measurement.START")
                    .setComponent(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
            // A failed bind leaves connecting false, so the next connect tries again.
            connecting = ServiceConnectionTracker.getInstance().bind(context, "ServiceClient", intent, this, Context.BIND_AUTO_CREATE, null);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // queryLocalInterface returns the object attached under the descriptor, as ServiceBinder
        // does in its constructor; a proxy to another process gives null and takes the rejection
        // path.
        IInterface local = binder == null ? null : binder.queryLocalInterface(ServiceBinder.DESCRIPTOR);
        if (local instanceof RemoteService) {
            client.getScheduler().post(new DispatchTask(local, 8, this));
            return;
        }
        connecting = false;
        client.logger().error.log("Service connected without a measurement service");
        ServiceConnectionTracker.getInstance().unbind(client.host.context, this);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Cleared on the worker, where ServiceClient's runOnService and disconnect also use the
        // field.
        client.getScheduler().post(() -> client.service = null);
    }
}
