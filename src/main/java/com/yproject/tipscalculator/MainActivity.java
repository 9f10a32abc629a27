package com.yproject.tipscalculator;

import android.app.Activity;
import android.os.Bundle;

import app.calculator.CalculatorViewModel;
import app.ui.CalculatorScreen;

import dialog.KoinRegistry;

import platform.KeyboardControllerImpl;
import platform.PlatformTextInputService;
import platform.TextInputService;

import runtime.Composer;

public class MainActivity extends Activity {
    public Composer composer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        D2.f_2 koin = ((TipsCalculatorApp) getApplication()).koin;
        composer = new Composer(this);
        composer.setContent(new CalculatorScreen(koin.get(CalculatorViewModel.class), koin.get(KoinRegistry.class),
                new KeyboardControllerImpl(new TextInputService(new PlatformTextInputService(getWindow().getDecorView())))));
    }
}
