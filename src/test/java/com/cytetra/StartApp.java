/*
 * Runs the launch under Robolectric. Launch.toHome drives the launcher activity and returns the
 * Intent for the home screen. The test prints whether the splash spinner is visible, then builds
 * the activity that Intent names and prints every visible text in its view tree.
 */
package com.cytetra;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytetra.echallan.R;
import com.cytetra.rtoexam.Launch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric (the README's start command): runs the launcher activity from
 * the manifest through its fade-in and first-launch seeding, then prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent home = Launch.toHome();
        // Reads the spinner from the splash activity that Launch keeps hold of.
        View spinner = Launch.splash.get().findViewById(R.id.progress_view);
        System.out.println("Splash: question database seeded, spinner shown: " + (spinner.getVisibility() == View.VISIBLE));
        // The target class is loaded by name from the Intent's component, and setup() carries it
        // through create, start and resume.
        Activity activity = Robolectric.buildActivity(Class.forName(home.getComponent().getClassName()).asSubclass(Activity.class), home).setup().get();
        System.out.println("Home screen (" + activity.getClass().getName() + "), title \"" + activity.getTitle() + "\":");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not visible hides its whole subtree, because its children are never
        // visited.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field falls back to its hint, so an empty EditText prints its hint.
            CharSequence shown = text.length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
        }
        if (view instanceof ViewGroup) {
            // Depth-first, children in layout order, so output follows screen order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
