package com.cytetra.rtoexam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * Opens the exam menu, waits for its buttons to appear and presses one; builds the screens that
 * the app starts.
 */
public class Menu {
    public static OptionActivity menu;

    public static Intent click(int button) {
        // Every call builds a new menu, so `menu` holds only the latest one.
        menu = Robolectric.buildActivity(OptionActivity.class).setup().get();
        // Without two seconds of looper time the button may not exist yet, and findViewById would
        // give null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        menu.findViewById(button).performClick();
        // This is null when the click starts no activity, as with a toast.
        return shadowOf(menu).getNextStartedActivity();
    }

    public static <T extends Activity> T open(int button) throws Exception {
        return open(click(button));
    }

    /** Builds the activity the intent names; assigning it to a variable checks its class. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        // getComponent() is null for an intent without a component, such as ACTION_VIEW, so only
        // explicit intents can come here.
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
