/*
 * Checks how register and unregister listener calls complete their tasks, how a registered source
 * leaves its registry, and that the lifecycle fragment saves a bundle per callback.
 */
package app.listener;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.oe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api.ApiException;
import api.ResolvableApiException;
import holder.ListenerHolder;
import request.RemoteRequest;
import support.RemoteHolder;
import tasks.CompletionSource;

@RunWith(RobolectricTestRunner.class)
public class ListenerCallsTest {
    /**
     * Wraps the remote lambda in a RemoteHolder inside a RemoteRequest, so executeRemote hands
     * that lambda the client and the completion source.
     */
    private static RegisterListenerCall call(RemoteCall remote, CompletionSource source) {
        return new RegisterListenerCall(0, new RemoteRequest(false, null, new RemoteHolder(remote)), source, new ListenerHolder());
    }

    @Test
    public void registerCallCompletesItsTaskFromTheRemoteCall() throws Exception {
        ConnectedApi api = new ConnectedApi("client");
        CompletionSource ok = new CompletionSource();
        call((client, source) -> source.setResult(client), ok).executeRemote(api);
        assertEquals("client", ok.task.getResult());

        CompletionSource failed = new CompletionSource();
        // A RemoteException becomes an ApiException whose message carries 19, the exception's
        // class name and its text.
        call((c, s) -> { throw new RemoteException("down"); }, failed).executeRemote(api);
        assertEquals(ApiException.class, failed.task.exception.getClass());
        assertEquals("19: RemoteException: down", failed.task.exception.getMessage());

        CompletionSource dead = new CompletionSource();
        // A DeadObjectException is rethrown instead and leaves the task incomplete.
        assertThrows(DeadObjectException.class, () -> call((c, s) -> { throw new DeadObjectException(); }, dead).executeRemote(api));
        assertFalse(dead.task.complete);

        CompletionSource resolvable = new CompletionSource();
        // Status 6 with a resolution object turns into a ResolvableApiException.
        call(null, resolvable).setFailure(new Status(6, "resolve", new Object()));
        assertTrue(resolvable.task.exception instanceof ResolvableApiException);

        // This argument combination is refused at construction.
        assertThrows(IllegalArgumentException.class,
                () -> new RegisterListenerCall(2, new RemoteRequest(true, null, null), ok, null));
    }

    @Test
    public void registeredSourceIsDroppedOnceItsTaskCompletes() {
        oe registry = new oe();
        CompletionSource source = new CompletionSource();
        // Registration stores the source mapped to TRUE in registry.b.
        call(null, source).registerListener(registry, true);
        assertEquals(Boolean.TRUE, registry.b.get(source));
        source.setResult("done");
        // Idling the main looper runs any completion work posted there before the map is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(registry.b.isEmpty());
    }

    @Test
    public void unregisterCallAndLifecycleFragment() throws Exception {
        ConnectedApi api = new ConnectedApi(null);
        CompletionSource none = new CompletionSource();
        // With a null client, the unregister call completes with false.
        new UnregisterListenerCall(none).executeRemote(api);
        assertEquals(Boolean.FALSE, none.task.getResult());

        LifecycleCallbackFragment fragment = new LifecycleCallbackFragment();
        fragment.callbacks.put("k", new LifecycleCallback());
        Bundle saved = new Bundle();
        fragment.onSaveInstanceState(saved);
        // The callback's key gets its own bundle, and the default callback leaves it empty.
        assertTrue(saved.getBundle("k").isEmpty());
    }
}
