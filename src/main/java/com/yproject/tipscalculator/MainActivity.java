/*
 * Resolves the view model and the update dialog state from the application's Koin. It builds the
 * calculator screen with a keyboard controller tied to the window's decor view and makes the
 * screen the composer's content. It then loads one native ad on a background thread. The loaded-ad
 * callback hops to the main thread, stores the ad in the screen's state and forces a
 * recomposition.
 */
package com.yproject.tipscalculator;

import adloader.AdLoaderHandle;

import adsclient.AdRequestData;

import android.app.Activity;
import android.os.Bundle;

import app.calculator.CalculatorViewModel;
import app.tasks.DispatchTask;
import app.ui.CalculatorScreen;

import dialog.UpdateDialogState;

import koin.Koin;

import platform.KeyboardControllerImpl;
import platform.PlatformTextInputService;
import platform.TextInputService;

import runtime.Composer;

public class MainActivity extends Activity {
    public Composer composer;
    /** The native ad's load, off the main thread. */
    public Thread adLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Koin koin = ((TipsCalculatorApp) getApplication()).koin;
        composer = new Composer(this);
        CalculatorScreen screen = new CalculatorScreen(koin.get(CalculatorViewModel.class), koin.get(UpdateDialogState.class),
                new KeyboardControllerImpl(new TextInputService(new PlatformTextInputService(getWindow().getDecorView()))));
        composer.setContent(screen);
        // One native ad is requested as the ads SDK's AdLoader does; a loaded ad is shown on the main thread.
        AdLoaderHandle.Loader loader = new AdLoaderHandle.Loader();
        loader.onAdLoaded = ad -> runOnUiThread(() -> {
            screen.nativeAd.setValue(ad);
            // An explicit recompose follows the state write so the newly set ad is drawn.
            composer.recompose();
        });
        // The thread is kept in adLoad so callers such as tests can join it and know the load has
        // finished.
        adLoad = new Thread(new DispatchTask(new AdLoaderHandle(this, loader), 17, new AdRequestData()));
        adLoad.start();
    }
}
