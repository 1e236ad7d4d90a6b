package com.cytetra.rtoexam;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app at its launcher, as a person does, and waits until the splash has handed over to
 * the home screen (seeding the question database on a first launch).
 */
public class Launch {
    public static ActivityController<SplashActivity> splash;

    public static Intent toHome() throws Exception {
        splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // A first launch seeds the database before handing over, so this allows up to 60 seconds
        // instead of a fixed wait.
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(60);
        Intent next;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            next = shadowOf(splash.get()).getNextStartedActivity();
            // The real sleep gives work on other threads time to run between looper passes.
            if (next == null) Thread.sleep(20);
        } while (next == null && System.currentTimeMillis() < end);
        // This is null if nothing started within the 60 seconds.
        return next;
    }
}
