package com.yproject.tipscalculator;

import android.app.Application;

import app.ads.StartupLambda;

public class TipsCalculatorApp extends Application {
    /** The started Koin: resolve a definition with koin.get(Type.class). */
    public D2.f_2 koin;

    @Override
    public void onCreate() {
        super.onCreate();
        k4.a_2 init = new k4.a_2();
        new StartupLambda(0, this).invoke(init);
        koin = init.a;
    }
}
