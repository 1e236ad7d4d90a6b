/*
 * Runs the splash under each state of the changeFirst3 flag in the ShaPreferencesChange
 * preferences. When the flag is unset, the splash shows its progress view, fills both question
 * tables and sets the flag to false before starting home. When the flag is already false, the
 * progress view stays gone and the choice table stays empty.
 */
package com.cytetra.rtoexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cytetra.echallan.HomeActivity;
import com.cytetra.echallan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstLaunchSeedsTheQuestionsWithTheSpinnerThenOpensHome() throws Exception {
        Intent home = Launch.toHome();

        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(View.VISIBLE, Launch.splash.get().findViewById(R.id.progress_view).getVisibility());
        assertTrue(Launch.splash.get().isFinishing());
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        assertEquals(321, db.getAllQuestions().size());
        assertEquals(426, db.getAllChoiceQuestions().size());
        // Because the default here is true, this check passes only if the splash itself stored
        // false.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("ShaPreferencesChange", Context.MODE_PRIVATE)
                .getBoolean("changeFirst3", true));
    }

    @Test
    public void laterLaunchOpensHomeWithoutSeeding() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the flag is in place before the splash reads it.
        context.getSharedPreferences("ShaPreferencesChange", Context.MODE_PRIVATE).edit().putBoolean("changeFirst3", false).commit();

        Intent home = Launch.toHome();

        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(View.GONE, Launch.splash.get().findViewById(R.id.progress_view).getVisibility());
        assertEquals(0, new DatabaseHandler(context).getAllChoiceQuestions().size());
    }
}
