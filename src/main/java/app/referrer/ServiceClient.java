/*
 * Use of service is kept on the worker thread. runOnService runs a task at once when connected.
 * Otherwise it queues the task, arms the queued timer for 60000 ms and starts a bind. flushPending
 * runs the queue in insertion order, empties it and cancels that timer. Successful calls restart
 * the idle timer through markActive.
 */
package app.referrer;

import android.os.RemoteException;

import app.connection.ServiceConnectionTracker;

import java.util.ArrayList;
import java.util.List;

// > Client side of the measurement service: runs calls on the connected service, queuing them while it connects
public final class ServiceClient extends ScheduledComponent {
    public RemoteService service;
    public final RemoteConnection connection = new RemoteConnection(this);
    private final List<Runnable> pending = new ArrayList<>();
    private final InactivityTask idle;
    private final InactivityTask queued;

    public ServiceClient(AppController host) {
        super(host);
        idle = new InactivityTask(this, host, 0);
        queued = new InactivityTask(this, host, 1);
    }

    public AppInfo createMetadata(boolean includeState) {
        return new AppInfo(host.context.getPackageName());
    }

    // > Restarts the 5 s idle timer after the connected service was used
    public void markActive() {
        checkOnWorker();
        idle.schedule(5000L);
    }

    public boolean isConnected() {
        return service != null;
    }

    public void disconnect() {
        checkOnWorker();
        ServiceConnectionTracker.getInstance().unbind(host.context, connection);
        // Cleared right after unbinding, so isConnected turns false at once and the next
        // runOnService queues and rebinds.
        service = null;
    }

    public void runOnService(Runnable task) {
        checkOnWorker();
        if (isConnected()) {
            task.run();
            return;
        }
        pending.add(task);
        // Each queued task re-arms the timer, so the countdown restarts from the latest queued
        // call.
        queued.schedule(60000L);
        // connect returns early while a bind is already in flight.
        connection.connect();
    }

    public void flushPending() {
        checkOnWorker();
        for (Runnable task : pending) {
            task.run();
        }
        pending.clear();
        queued.cancel();
    }

    public void setConditionalProperty(ConditionalProperty property) {
        runOnService(() -> {
            try {
                // A queued task reads service when it runs, not when it was queued.
                service.setConditionalProperty(property, createMetadata(false));
                markActive();
            } catch (RemoteException e) {
                // The error is logged and dropped, and markActive is skipped.
                logger().error.log(e, "Failed to send conditional user property to service");
            }
        });
    }
}
