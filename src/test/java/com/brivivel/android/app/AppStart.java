package com.brivivel.android.app;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app: the backend stand-in on this machine, then the launcher activity under Robolectric (the Android
 * host here); prints the screen that the app settles on. Not part of the test run:
 * {@code mvn -q -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false}
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Activity screen = AppDriver.launch();
        // Lets answers that arrive after the screen has settled fill it before it is printed.
        AppDriver.idleFor(2000);
        System.out.println("backend: " + AppDriver.backend.baseUrl());
        System.out.println("screen: " + screen.getClass().getSimpleName());
        for (String text : AppDriver.texts(screen)) {
            // Newlines are flattened, so each text prints on one line.
            System.out.println("  " + text.replace('\n', ' '));
        }
    }
}
