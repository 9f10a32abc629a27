/*
 * Runs a remote request and reports the outcome through a CompletionSource. The constructor
 * rejects method code 2 combined with auto-resolve, and allowsAutoResolve and getFeatures forward
 * the request's own flag and feature array. executeRemote calls the request's remote call with the
 * connected client and the task source. It turns a RemoteException into a status failure and
 * rethrows DeadObjectException to the caller. registerListener records the source in the registry,
 * then queues a ListenerSlot holding a ListenerRegistration on the task, using the default
 * executor, and flushes the task's queue.
 */
package app.listener;

import app.referrer.TaskExecutor;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.oe;

import api.ApiException;
import api.ResolvableApiException;
import feature.Feature;
import holder.ListenerHolder;
import registration.ListenerRegistration;
import request.RemoteRequest;
import support.RemoteHolder;
import tasks.CompletionSource;
import taskapi.ListenerSlot;
import tasks.TaskExecutors;
import taskapi.TaskState;

public final class RegisterListenerCall extends TaskCall {
    public final ListenerHolder listenerHolder;
    public final RemoteRequest request;
    public final CompletionSource taskSource;

    public RegisterListenerCall(int method, RemoteRequest request, CompletionSource taskSource, ListenerHolder listenerHolder) {
        super(method);
        this.taskSource = taskSource;
        this.request = request;
        this.listenerHolder = listenerHolder;
        // Construction fails only for method 2 together with auto-resolve; method 1 with
        // auto-resolve, or method 2 without it, both pass.
        if (method == 2 && request.allowsAutoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final boolean allowsAutoResolve(ConnectedApi api) {
        return this.request.allowsAutoResolve;
    }

    @Override
    public final Feature[] getFeatures(ConnectedApi api) {
        return (Feature[]) this.request.features;
    }

    @Override
    public final void setFailure(Status status) {
        listenerHolder.getClass();
        // When status.r is non-null the task fails with a ResolvableApiException, otherwise with a
        // plain ApiException.
        this.taskSource.setException(status.r != null ? new ResolvableApiException(status) : new ApiException(status));
    }

    @Override
    public final void failWith(RuntimeException runtimeException) {
        this.taskSource.setException(runtimeException);
    }

    @Override
    public final void executeRemote(ConnectedApi api) throws DeadObjectException {
        try {
            ((RemoteCall) ((RemoteHolder) this.request.callHolder).remoteCall).accept(api.client, this.taskSource);
        } catch (DeadObjectException e) {
            // DeadObjectException extends RemoteException, so it must be caught first. Rethrowing
            // it leaves this task unset here and hands the dead connection to the caller.
            throw e;
        } catch (RemoteException e) {
            // statusFrom converts the remote failure into a Status so that it takes the same
            // ApiException path as other failures.
            setFailure(TaskCall.statusFrom(e));
        } catch (RuntimeException e) {
            // Runtime failures from the remote call go straight to the task without being wrapped
            // in an ApiException.
            this.taskSource.setException(e);
        }
    }

    @Override
    public final void registerListener(oe registry, boolean value) {
        CompletionSource source = this.taskSource;
        // The source is recorded with its flag before the registration object that refers to both
        // the registry and the source is created.
        registry.b.put(source, Boolean.valueOf(value));
        ListenerRegistration registration = new ListenerRegistration(registry, source);
        TaskState task = source.task;
        task.getClass();
        TaskExecutor executor = TaskExecutors.defaultExecutor;
        ListenerSlot slot = new ListenerSlot(executor, registration);
        // The slot is enqueued before flush so that the flush covers the new slot.
        task.queue.enqueue(slot);
        task.flush();
    }
}
