/*
 * Boots GameActivity through Robolectric's full create, start and resume setup, then drains the
 * main looper so that SDK results posted during start-up are delivered before the test ends.
 */
package com.ixmevia.example;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the example game under Robolectric: mvn -q test -Dtest=ExampleLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleLauncher {

    @Test
    public void start() {
        Robolectric.buildActivity(GameActivity.class).setup();
        ShadowLooper.idleMainLooper();
    }
}
