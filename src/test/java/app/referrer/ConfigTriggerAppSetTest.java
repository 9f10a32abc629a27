/*
 * Covers three measurement pieces on a shared AppController: the config store's cache, the
 * ordering and bookkeeping of trigger URI registration, and the lifetime of the stored app set ID.
 * onWorker and logged come from the static import of MeasurementClientTest.
 */
package app.referrer;

import static app.referrer.MeasurementClientTest.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.google.android.gms.internal.ads.ev;
import com.google.android.gms.internal.measurement.N0_2;
import com.google.android.gms.internal.measurement.v_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.tasks.DispatchTask;
import appset.AppSetIdHelper;
import appsetid.AppSetIdInfo;
import futures.SettableResult;
import tasks.CompletionSource;

@RunWith(RobolectricTestRunner.class)
public class ConfigTriggerAppSetTest {
    final Context app = RuntimeEnvironment.getApplication();
    final AppController controller = new AppController(app);

    @Test
    public void configCacheAppliesOnlyStoredConfigs() {
        // A ConfigStore built on its own cannot serve its cache, while the one owned by a
        // ServiceEngine can.
        assertThrows(IllegalStateException.class, () -> new ConfigStore(controller).cache.get("a"));
        ConfigStore store = new ServiceEngine(controller).configStore;
        // An empty key is rejected outright, unlike an unknown key, which reads as null.
        assertThrows(IllegalArgumentException.class, () -> store.cache.get(""));
        N0_2 config = new N0_2(2);
        store.configs.put("a", config);
        store.configs.put("empty", new N0_2(0));
        assertNull(store.cache.get("b"));
        // A config built with 0 is not applied and reads as null, while the one built with 2 comes
        // back as the same instance.
        assertNull(store.cache.get("empty"));
        assertSame(config, ((v_2) store.cache.get("a")).config);
    }

    @Test
    public void newerTriggersAreRegisteredAndTheirTimeStored() {
        AnalyticsFrontend frontend = controller.frontend;
        SparseArray<Long> times = new SparseArray<>();
        times.put(7, 100L);
        controller.preferences.setTriggerTimes(times);
        DispatchTask queue = new DispatchTask();
        queue.buffer = frontend;
        // Source 7 already has time 100 stored, so u7 at 100 is not newer and is dropped. Source 8
        // has no stored time, so u8 is queued even with time 5.
        queue.sus1 = List.of(new TriggerUri("u7", 100, 7), new TriggerUri("u8", 5, 8));
        // While registering is true the queued trigger is held rather than processed, which is why
        // one entry remains.
        frontend.registering = true;
        onWorker(controller, queue);
        assertEquals(1, frontend.getTriggerQueue().size());
        assertEquals(8, frontend.getTriggerQueue().peek().source);
        frontend.registering = false;
        onWorker(controller, frontend::processTriggers);
        // An empty task on the in-order worker lets anything processTriggers queued run before the
        // checks.
        onWorker(controller, () -> { });
        assertTrue(frontend.getTriggerQueue().isEmpty() && !frontend.registering);
        // Registering u8 fails here and is logged once, yet the queue still empties and the flag
        // clears.
        assertEquals(1, logged("FA", "registerTriggerAsync failed with throwable"));

        SettableResult done = new SettableResult();
        done.set(null);
        ev callback = new ev(new TriggerUri("u9", 300, 9), frontend);
        // The already completed result drives the success path for u9's callback directly.
        DispatchTask registered = new DispatchTask(done, 0, callback);
        frontend.registering = true;
        frontend.backoff = 4;
        onWorker(controller, registered);
        // Success stores 300 for source 9, clears registering and resets backoff from 4 to 1.
        assertEquals(300L, controller.preferences.getTriggerTimes().get(9));
        assertFalse(frontend.registering);
        assertEquals(1, frontend.backoff);
        assertEquals(1, logged("FA", "Successfully registered trigger URI, u9"));
        assertEquals("DispatchTask{" + callback + "}", registered.toString());
    }

    @Test
    public void appSetIdIsKeptWhileUsedWithin390Days() {
        SharedPreferences prefs = AppSetIdHelper.getPreferences(app);
        long start = System.currentTimeMillis();
        String id = appSetId();
        assertTrue(prefs.getLong("app_set_id_creation_time", 0) >= start && prefs.getLong("app_set_id_last_used_time", 0) >= start);
        // 86400000 ms is one day: 389 days of disuse keeps the ID and refreshes its last-used
        // time, while 391 days replaces it.
        prefs.edit().putLong("app_set_id_last_used_time", start - 389L * 86400000).commit();
        assertEquals(id, appSetId());
        assertTrue(prefs.getLong("app_set_id_last_used_time", 0) >= start);
        prefs.edit().putLong("app_set_id_last_used_time", start - 391L * 86400000).commit();
        assertNotEquals(id, appSetId());
    }

    private String appSetId() {
        AppSetIdHelper helper = new AppSetIdHelper("AppSet");
        helper.context = app;
        CompletionSource source = new CompletionSource();
        // run executes the lookup on this thread, so the source already holds a result with scope
        // 1 when it is read.
        new DispatchTask(helper, 1, source).run();
        assertEquals(1, ((AppSetIdInfo) source.task.result).scope);
        return ((AppSetIdInfo) source.task.result).id;
    }
}
