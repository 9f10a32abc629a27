/*
 * Runs SDK runnables and callables on the test thread, chiefly DispatchTask, whose int argument
 * selects which job it runs with its two or three objects. Fakes record what reaches each target:
 * lists on the callbacks, binder transactions in Remote, runnables held in pending until a test
 * runs them. AdsFlags.instance and m_2.modules are static, so each test's changes are undone in
 * resetSharedAdState. Log checks use the prefix counter from MeasurementClientTest.
 */
package app.tasks;

import static app.referrer.MeasurementClientTest.logged;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adloader.AdLoaderHandle;
import adsclient.*;
import adstate.SharedAdState;
import adsupport.SignalRequest;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.*;
import android.util.Pair;
import android.view.View;
import android.widget.*;

import app.referrer.TaskCallable;
import app.referrer.UserPropertyFetchTask;

import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.measurement.K1_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.ExecutionException;

import androidx.work.ListenableWorker;
import kotlin.coroutines.*;
import kotlinx.coroutines.CoroutineDispatcher;
import limited.LimitedDispatcher;
import work.*;
import workbase.ForegroundInfoData;
import workspec.WorkDescription;

import overlay.*;
import playservices.ServicesUnavailableException;
import signals.ViewSignalProvider;
import text.TypefaceCallback;
import wrappers.ObjectHandle;

@RunWith(RobolectricTestRunner.class)
public class SdkRunnablesTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final List<Object> seen = new ArrayList<>();
    private final List<Runnable> pending = new ArrayList<>();

    /**
     * Stands in for a dynamite-loaded module; each transaction is checked against the expected
     * interface token and recorded as code, flags and the first two strong binders read from the
     * parcel.
     */
    private static final class Remote extends Binder {
        final String descriptor;
        final List<Object> calls = new ArrayList<>();

        Remote(String descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // A parcel written with a different descriptor makes this throw, so a recorded call
            // proves the caller used the right interface.
            data.enforceInterface(descriptor);
            calls.addAll(Arrays.asList(code, flags, data.readStrongBinder(), data.readStrongBinder()));
            return true;
        }
    }

    private static void run(Object first, int job, Object second) {
        new DispatchTask(first, job, second).run();
    }

    /**
     * Runs after every test so the flag and module registry return to their defaults and one
     * test's setup cannot leak into another.
     */
    @After
    public void resetSharedAdState() {
        AdsFlags.instance.values.put(S5.e4, false);
        m_2.modules.clear();
    }

    @Test
    public void callbacksReachTheirTargets() {
        run(new TypefaceRequest((TypefaceCallback) seen::add), 16, Typeface.MONOSPACE);
        // A request with no callback drops the typeface quietly; seen later holds only MONOSPACE.
        run(new TypefaceRequest(null), 16, Typeface.SERIF);
        View view = new View(app);
        view.setVisibility(View.GONE);
        ValueAnimator animator = ValueAnimator.ofInt(0, 1);
        // This constructor shows a hidden view and starts its animator; the view starts GONE so
        // the change is visible.
        new DispatchTask(view, null, null, animator).run();
        assertTrue(animator.isStarted() && view.getVisibility() == View.VISIBLE);
        AdsInitializer initializer = new AdsInitializer();
        run(initializer, 21, app);
        assertSame(app, initializer.context);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BitmapDrawable background = new BitmapDrawable(app.getResources(), (android.graphics.Bitmap) null);
        run(new OverlayHandle(new AdOverlay(activity)), 22, background);
        assertSame(background, shadowOf(activity.getWindow()).getBackgroundDrawable());
        ec messages = new ec();
        run(messages, 26, "msg");
        wc adapter = new wc();
        run(new Ic(adapter), 28, "decoder");
        // A null adapter drops the error; adapter.events then holds only the "decoder" event.
        run(new Ic(null), 28, "dropped");
        pd cache = new pd();
        HashMap<String, String> info = new HashMap<>();
        run(cache, 29, info);
        assertEquals(List.of("msg"), messages.messages);
        assertEquals(List.of(Map.of("event", "error", "what", "ExoPlayerAdapter error", "extra", "decoder")), adapter.events);
        assertArrayEquals(new Object[] {"onGcacheInfoEvent", info}, cache.events.get(0));

        ZB media = new ZB();
        IOException error = new IOException();
        dC listener = (w, m, l, d, e, c) -> seen.add(Arrays.asList(w, m, l, d, e, c));
        // The first run passes the Pair's 5 as the first listener argument, the second run passes
        // 0; the rest of each call is forwarded as given.
        new UserPropertyFetchTask(new K1_2(new nA(listener::i)), Pair.create(5, media), null, null, error, true, 2).run();
        new UserPropertyFetchTask(new ja(media), listener, null, null, error, false, 3).run();
        assertEquals(List.of(Typeface.MONOSPACE, Arrays.asList(5, media, null, null, error, true),
                Arrays.asList(0, media, null, null, error, false)), seen);

        assertEquals("unit", ((k3_2) new TaskCallable(2, new SignalRequest(app, new SignalRequest.Info("unit"))).call()).client.name);
        assertEquals(Uri.parse("http://Example.com/a"), new TaskCallable(3, Uri.parse("HTTP://Example.com/a")).call());
        assertEquals("view", new TaskCallable(4, (ViewSignalProvider) () -> "view").call());
    }

    @Test
    public void adLoadAndAdIdReportFailures() throws Exception {
        AdLoaderHandle.Loader loader = new AdLoaderHandle.Loader();
        // The first load succeeds and records its request; the failure is set only afterwards, so
        // the second load fails, records nothing and logs once.
        for (int i = 0; i < 2; i++) {
            run(new AdLoaderHandle(app, loader), 17, new AdRequestData());
            loader.failure = new RemoteException();
        }
        assertEquals(app.getPackageName(), ((Bundle) loader.requests.remove(0)).getString("package_name"));
        assertTrue(loader.requests.isEmpty());
        assertEquals(1, logged("Ads", "Failed to load ad."));

        lc noServices = new lc(), info = new lc();
        // Without a Google Play services package installed, the future fails with
        // ServicesUnavailableException as its cause and the error is logged.
        run(app, 27, noServices);
        assertTrue(assertThrows(Exception.class, noServices::get).getCause() instanceof ServicesUnavailableException);
        assertEquals(1, logged("Ads", "Exception while getting advertising Id info"));
        PackageInfo services = new PackageInfo();
        services.packageName = "com.google.android.gms";
        // Installing a package under that name is enough for the second lookup to return an id.
        shadowOf(app.getPackageManager()).installPackage(services);
        run(app, 27, info);
        assertNotNull(((adid.AdIdClient.Info) info.get()).id);
    }

    @Test
    public void contentFetchQueuesNewTextOnce() {
        TextView text = new TextView(app);
        text.setText("hello world");
        LinearLayout layout = new LinearLayout(app);
        layout.addView(text);
        k4_2 settings = new k4_2();
        List queued = (List) settings.s.s;
        // Repeating the same text and fetching from an empty layout add nothing, so only one entry
        // is queued until the text changes.
        run(layout, 23, settings);
        run(layout, 23, settings);
        run(new LinearLayout(app), 23, settings);
        assertEquals(1, queued.size());
        text.setText("new words");
        run(layout, 23, settings);
        assertEquals(2, queued.size());
        // A null target makes the fetch throw; the exception is caught and logged rather than
        // propagated.
        settings.s = null;
        run(layout, 23, settings);
        assertEquals(1, logged("Ads", "Exception in fetchContentOnUIThread"));
    }

    @Test
    public void dynamiteClearcutAndMeasurementGetTheContext() {
        SharedAdState state = new SharedAdState();
        Object lock = state.handle;
        // With the flag off, job 24 leaves the shared handle untouched.
        run(state, 24, app);
        assertSame(lock, state.handle);
        AdsFlags.instance.values.put(S5.e4, true);
        // With the flag on but no modules registered, loading fails and both errors are logged
        // once.
        run(state, 24, app);
        run(app, 25, "app-id");
        assertFalse(state.ready);
        assertEquals(1, logged("Ads", "Cannot dynamite load clearcut"));
        assertEquals(1, logged("Ads", "#007 Could not call remote method."));
        Remote clearcut = new Remote("com.google.android.gms.ads.clearcut.IClearcut");
        Remote manager = new Remote("com.google.android.gms.ads.measurement.IMeasurementManager");
        m_2.modules.put("com.google.android.gms.ads.clearcut.DynamiteClearcutLogger", clearcut);
        m_2.modules.put("com.google.android.gms.ads.measurement.DynamiteMeasurementManager", manager);
        run(state, 24, app);
        run(app, 25, "app-id");
        assertTrue(state.ready);
        // The clearcut module is called with the first transaction code and FLAG_ONEWAY, passing
        // the application context wrapped in an ObjectHandle.
        assertEquals(List.of(IBinder.FIRST_CALL_TRANSACTION, IBinder.FLAG_ONEWAY), clearcut.calls.subList(0, 2));
        assertSame(app, ((ObjectHandle) clearcut.calls.get(2)).value);
        // The measurement manager gets code 2, one-way, with the context and an O8 as the second
        // binder.
        assertEquals(List.of(2, IBinder.FLAG_ONEWAY), manager.calls.subList(0, 2));
        assertSame(app, ((ObjectHandle) manager.calls.get(2)).value);
        assertTrue(manager.calls.get(3) instanceof O8);
    }

    @Test
    public void serialTaskGoesOnAfterAFailingTask() {
        // The executor only collects runnables, so the test decides when each one runs.
        SerialTask serial = new SerialTask(pending::add);
        List<String> ran = new ArrayList<>();
        serial.execute(() -> {
            ran.add("a");
            throw new IllegalStateException();
        });
        serial.execute(() -> ran.add("b"));
        // The second task is not handed to the executor while the first is still pending.
        assertEquals(1, pending.size());
        assertThrows(IllegalStateException.class, pending.get(0)::run);
        // After the first task throws, the second has still been scheduled and runs; the order
        // "a", "b" shows the chain went on.
        pending.get(1).run();
        assertEquals(Arrays.asList("a", "b"), ran);
    }

    @Test
    public void importantWorkerRunsInTheForegroundOnlyWithItsInfo() throws Exception {
        ForegroundUpdater updater = new ForegroundUpdater(pending::add);
        ListenableWorker worker = new ListenableWorker();
        ForegroundTask missing = new ForegroundTask(null, new WorkDescription("SyncWorker"), worker, updater);
        // Without ForegroundInfo the posted step fails result with a message naming the worker.
        missing.run();
        pending.remove(0).run();
        assertEquals("Worker was marked important (SyncWorker) but did not provide ForegroundInfo",
                assertThrows(ExecutionException.class, missing.result::get).getCause().getMessage());
        worker.foregroundInfo = new ForegroundInfoData();
        ForegroundTask shown = new ForegroundTask(null, new WorkDescription("SyncWorker"), worker, updater);
        shown.run();
        // With ForegroundInfo the first posted step switches the worker to foreground but leaves
        // result open; the second stores the info under the worker's id and completes it.
        pending.remove(0).run();
        assertTrue(worker.isRunInForeground());
        assertFalse(shown.result.isDone());
        pending.remove(0).run();
        assertSame(worker.foregroundInfo, updater.foreground.get(worker.getId()));
        assertTrue(shown.result.isDone());
    }

    @Test
    public void resumeHandsTheRawValueToTheContinuation() {
        // Job 18 passes 5 to resumeWith as it is, not wrapped in another object.
        new DispatchTask(5, 18, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                seen.add(result);
            }
        }).run();
        assertEquals(List.of(5), seen);
    }

    @Test
    public void limitedWorkerRunsInOrderSurvivesFailuresAndYieldsEvery16Tasks() {
        List<Runnable> dispatched = new ArrayList<>();
        List<Integer> ran = new ArrayList<>(), expected = new ArrayList<>();
        // The wrapped dispatcher only records each block and how many tasks had run when it was
        // dispatched, so the test drives execution itself.
        LimitedDispatcher limited = new LimitedDispatcher(new CoroutineDispatcher() {
            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
                dispatched.add(block);
                seen.add(ran.size());
            }
        }, 1);
        // Forty tasks at parallelism 1; task 3 throws to check that one failure does not stop the
        // rest.
        for (int i = 0; i < 40; i++) {
            int n = i;
            expected.add(n);
            limited.dispatch(EmptyCoroutineContext.INSTANCE, () -> {
                ran.add(n);
                if (n == 3) {
                    throw new IllegalStateException("task 3");
                }
            });
        }
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = thread.getUncaughtExceptionHandler();
        // Task 3's exception goes to the thread's uncaught handler, which is swapped for a
        // recorder and restored in finally so later tests keep the original.
        thread.setUncaughtExceptionHandler((t, e) -> seen.add(e.getMessage()));
        try {
            // dispatched.size() is re-read each pass, so blocks dispatched again while running are
            // run too.
            for (int i = 0; i < dispatched.size(); i++) {
                dispatched.get(i).run();
            }
        } finally {
            thread.setUncaughtExceptionHandler(before);
        }
        assertEquals(expected, ran);
        // Re-dispatches at 16 and 32 tasks run show the worker gives the thread back after each
        // batch of 16; the first entry, 0, is the initial dispatch.
        assertEquals(List.of(0, "task 3", 16, 32), seen);
    }
}
