/*
 * Checks that the manifest application starts Koin and that the container resolves a view model
 * wired to the shared preference store. A preference is written before the view model is resolved,
 * so the value it reads shows it uses the app's "settings" file. Calling onCreate again and
 * applying the startup lambda twice to a container that refuses overrides shows duplicate
 * definitions are rejected.
 */
package com.yproject.tipscalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.ads.StartupLambda;
import app.calculator.CalculatorViewModel;

import koin.KoinApplication;
import koin.Level;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import store.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void manifestAppStartsKoinAndResolvesAWorkingViewModel() {
        TipsCalculatorApp app = (TipsCalculatorApp) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("is_post_tax", true).commit();
        CalculatorViewModel vm = app.koin.get(CalculatorViewModel.class);
        assertSame(app.koin.get(PreferenceStore.class), vm.preferences);
        // The store is one shared instance, while each request for the view model builds a new
        // one.
        assertNotSame(vm, app.koin.get(CalculatorViewModel.class));
        assertEquals(true, vm.isPostTax.getValue());
        assertSame(app, app.koin.get(Context.class));
        assertSame(app, app.koin.get(Application.class));
        assertEquals(Level.ERROR, app.koin.logger.level);
        // The ERROR level leaves the "[Koin]" log tag empty during normal startup.
        assertTrue(ShadowLog.getLogsForTag("[Koin]").isEmpty());

        app.onCreate();
        KoinApplication strict = new KoinApplication();
        strict.allowOverride = false;
        new StartupLambda(0, app).invoke(strict);
        // With allowOverride false, registering the same definitions a second time throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new StartupLambda(0, app).invoke(strict));
    }
}
