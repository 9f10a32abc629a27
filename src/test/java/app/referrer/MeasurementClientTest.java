/*
 * Tests the measurement client: calls queued on the controller's worker, binding to and
 * disconnecting from the service, and each path a call takes when the service is absent, failing
 * or present. Calls run through onWorker, which posts them to controller.taskRunner and waits, so
 * a test sees results in order. The Robolectric main looper is stepped by hand to deliver service
 * connections and inactivity timeouts. The client, the service binder and its engine's storage are
 * shared fields, rebuilt for each test.
 */
package app.referrer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.*;

import com.google.android.gms.internal.ads.ja;
import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.internal.measurement.o2_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicReference;

import app.tasks.DispatchTask;

@RunWith(RobolectricTestRunner.class)
public class MeasurementClientTest {
    /**
     * The controller, its remote client and the bound service all come from one application, so
     * storage written through the service engine is what the client reads back.
     */
    final Application app = RuntimeEnvironment.getApplication();
    final String pkg = app.getPackageName();
    final AppController controller = new AppController(app);
    final ServiceClient client = controller.getRemote();
    final ServiceBinder service = new ServiceBinder(new ServiceEngine(controller));
    final List<Bundle> replies = new ArrayList<>();
    final AppMeasurementDynamiteService dynamite = new AppMeasurementDynamiteService();

    /**
     * The FutureTask keeps any throwable from work, and get returns it as the cause of an
     * ExecutionException, so tests can assert on failures raised on the worker thread; a timeout
     * or interrupt after 5 seconds fails the test instead.
     */
    static Throwable onWorker(AppController controller, Runnable work) {
        FutureTask<Void> task = new FutureTask<>(work, null);
        controller.taskRunner.post(task);
        try {
            task.get(5, TimeUnit.SECONDS);
            return null;
        } catch (ExecutionException e) {
            return e.getCause();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    Throwable onWorker(Runnable work) {
        return onWorker(controller, work);
    }

    /**
     * Matches by prefix, so a message with trailing detail still counts; the result is the number
     * of matching entries for the tag, e.g. 1 when a warning fired once.
     */
    public static long logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.startsWith(message)).count();
    }

    @Test
    public void boundServiceAnswersQueuedCallThenDisconnectsWhenIdle() {
        // Routes the bind for this component name to the in-process binder, so the client's bind
        // request succeeds without a real service.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, "com.google.android.gms.measurement.AppMeasurementService"), service);
        dynamite.p = controller;
        // Before the connection is delivered the call can only be queued, so the client is still
        // connecting and no reply has come.
        onWorker(new DispatchTask((W_2) replies::add, 3, dynamite));
        assertTrue(client.connection.connecting && replies.isEmpty());
        // Idling the main looper delivers onServiceConnected; the empty worker task that follows
        // waits until the queued call has run on the worker.
        shadowOf(Looper.getMainLooper()).idle();
        onWorker(() -> { });
        assertFalse(client.connection.connecting);
        assertSame(service, client.service);
        // The reply under "r" must be one of the app instance ids held in the service engine's
        // storage.
        assertTrue(service.engine.storage.appInstanceIds.containsValue(replies.get(0).getString("r")));
        // Five seconds of idle time trips the inactivity timeout, which unbinds the connection and
        // clears client.service.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        onWorker(() -> { });
        assertNull(client.service);
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(client.connection));
        assertEquals(1, logged("FA", "Inactivity, disconnecting from the service"));

        // The inactivity task is dispatched twice with scheduledAt set to 5, and across both runs
        // the long-queue warning is logged exactly once.
        InactivityTask queued = new InactivityTask(client, controller, 1);
        queued.scheduledAt = 5;
        DispatchTask delayed = new DispatchTask(controller, 2, queued);
        onWorker(delayed);
        onWorker(delayed);
        assertEquals(1, logged("FA", "Tasks have been queued for a long time"));
    }

    @Test
    public void consentAndUserPropertiesNeedTheService() throws Exception {
        ConsentSender storage = new ConsentSender(0), dma = new ConsentSender(1);
        storage.host = dma.host = client;
        service.engine.storage.userProperties.put(pkg, List.of(new PropertyValue(1, "v", "p", "app")));
        // A proxy whose every method throws RemoteException, standing for a service that fails on
        // each call.
        RemoteService failing = (RemoteService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {RemoteService.class}, (p, m, a) -> { throw new RemoteException(); });
        List<Object> lists = new ArrayList<>();
        // Each send and fetch runs three times: with no service, with the failing proxy, then with
        // the working binder, so replies and lists hold one entry per case in that order.
        for (RemoteService remote : new RemoteService[] {null, failing, service}) {
            client.service = remote;
            onWorker(storage);
            onWorker(dma);
            onWorker(new UserPropertyFetchTask(client, "app", "p", client.createMetadata(false), false, replies::add));
            AtomicReference<Object> ref = new AtomicReference<>();
            long start = System.nanoTime();
            // The task is posted while the monitor is held, so a notify on ref from the worker
            // cannot happen before wait has released it.
            synchronized (ref) {
                controller.taskRunner.post(new UserPropertyFetchTask(client, ref, "app", "p", client.createMetadata(false), false));
                ref.wait(5000);
            }
            // Finishing well under the 5 second wait shows the fetch completes and wakes the
            // caller on all three paths, not only on success.
            assertTrue(System.nanoTime() - start < 4_000_000_000L);
            lists.add(ref.get());
        }
        // Only the failing proxy logs these errors; the null service path logs neither message.
        assertEquals(1, logged("FA", "Failed to send storage consent settings to service"));
        assertEquals(1, logged("FA", "Failed to send Dma consent settings to the service"));
        // Consents reach storage only on the third pass, keyed as package plus ":storage" and
        // ":dma".
        assertEquals(Set.of(pkg + ":storage", pkg + ":dma"), service.engine.storage.consents);
        assertTrue(replies.get(0).isEmpty() && replies.get(1).isEmpty());
        assertEquals("v", replies.get(2).getString("p"));
        // With no service or a failing one, the blocking fetch yields an empty list rather than
        // null.
        assertEquals(List.of(List.of(), List.of()), lists.subList(0, 2));
        assertEquals("v", ((PropertyValue) ((List) lists.get(2)).get(0)).value);
    }

    @Test
    public void frontendCallsOnTheWorker() {
        client.service = service;
        service.engine.storage.conditionals.put(pkg + ":p", null);
        Bundle clear = new Bundle();
        clear.putString("app_id", pkg);
        // A clear request without "name" is rejected, and the IllegalArgumentException comes back
        // as the worker's failure.
        assertTrue(onWorker(new DispatchTask(clear, 5, controller.frontend)) instanceof IllegalArgumentException);
        clear.putString("name", "p");
        onWorker(new DispatchTask(clear, 5, controller.frontend));
        assertTrue(service.engine.storage.conditionals.isEmpty());

        dynamite.p = controller;
        ja interceptor = new ja(null);
        // Setting the same interceptor twice passes; only a different instance is refused.
        assertNull(onWorker(new DispatchTask(interceptor, 7, dynamite)));
        assertNull(onWorker(new DispatchTask(interceptor, 7, dynamite)));
        assertEquals("EventInterceptor already set.", onWorker(new DispatchTask(new ja(null), 7, dynamite)).getMessage());

        ServiceEngine engine = service.engine;
        List<String> ran = new ArrayList<>();
        // Job 9 first runs any engine.pendingTasks, then its own task, so "b", added between the
        // two dispatches, runs before "c" and the queue is left empty.
        onWorker(new DispatchTask(engine, 9, (Runnable) () -> ran.add("a")));
        engine.pendingTasks.add(() -> ran.add("b"));
        onWorker(new DispatchTask(engine, 9, (Runnable) () -> ran.add("c")));
        assertEquals(List.of("a", "b", "c"), ran);
        assertTrue(engine.pendingTasks.isEmpty());
    }

    @Test
    public void sessionIdNeedsConsentAndALiveSession() {
        PreferenceStore prefs = controller.preferences;
        prefs.sessionId.set(42);
        // Ages 0 and 1,800,001 ms: the first is a fresh session, the second is one millisecond
        // past 30 minutes; only the fresh one returns the stored id 42.
        for (long age : new long[] {0, 1800001L}) {
            prefs.sessionTime.set(System.currentTimeMillis() - age);
            new DispatchTask((W_2) replies::add, 6, controller.frontend).run();
        }
        // With analytics storage consent set to false the id is withheld even though the session
        // data is unchanged, and the denial is logged.
        prefs.prefs().edit().putBoolean("consent_analytics_storage", false).commit();
        new DispatchTask((W_2) replies::add, 6, controller.frontend).run();
        assertEquals(42, replies.get(0).getLong("r"));
        assertEquals(Arrays.asList(null, null), replies.subList(1, 3));
        assertEquals(1, logged("FA", "Analytics storage consent denied; will not get session id"));
    }

    @Test
    public void clearFieldAndServiceSideCallables() {
        SessionState state = new SessionState();
        state.pending = "p";
        // Job 0 moves the pending value into current; job 1 clears pending.
        new ClearFieldTask(state, 0).run();
        assertEquals("p", state.current);
        new ClearFieldTask(state, 1).run();
        assertNull(state.pending);

        assertSame(controller.logger, ((o2_2) new TaskCallable(0, new ConfigStore(controller)).call()).environment);
        TaskCallable clientSide = new TaskCallable(service, null, "e");
        // The same callable fails in two ways: on the worker it is refused as a client-side call,
        // and off the worker the thread check throws first.
        assertEquals("Unexpected call on client side", onWorker(clientSide::call).getMessage());
        assertEquals("Call expected from worker thread", assertThrows(IllegalStateException.class, clientSide::call).getMessage());
    }
}
