package com.yproject.tipscalculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app with Robolectric as its host and prints the screen: see README.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // setup runs the activity through resume, so the composer already holds the first screen.
        System.out.println(Robolectric.buildActivity(MainActivity.class).setup().get().composer);
    }
}
