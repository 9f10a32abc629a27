/*
 * Starts Koin when the process starts: StartupLambda(0, this) configures a fresh KoinApplication,
 * and its koin is published in a field. MainActivity reads that field in its own onCreate, which
 * Android runs after this one.
 */
package com.yproject.tipscalculator;

import android.app.Application;

import app.ads.StartupLambda;

import koin.Koin;
import koin.KoinApplication;

public class TipsCalculatorApp extends Application {
    /** The started Koin: resolve a definition with koin.get(Type.class). */
    public Koin koin;

    @Override
    public void onCreate() {
        super.onCreate();
        KoinApplication init = new KoinApplication();
        new StartupLambda(0, this).invoke(init);
        koin = init.koin;
    }
}
