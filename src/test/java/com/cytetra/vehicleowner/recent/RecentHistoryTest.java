/*
 * Searches two registrations from the home screen, then opens the recent history from the details
 * screen's menu. It checks that the list holds both vehicles and that tapping a row's card reopens
 * details for that vehicle. It also checks that the row's delete button removes only that vehicle,
 * from both the database and the list. Each screen is built from the intent the one before it
 * started.
 */
package com.cytetra.vehicleowner.recent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytetra.echallan.HomeActivity;
import com.cytetra.echallan.HomeActivityTest;
import com.cytetra.echallan.R;
import com.cytetra.vehicleowner.fetch_details.VehicleDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Needs the registry stand-in (stubs/registry/server.py) running. */
@RunWith(RobolectricTestRunner.class)
public class RecentHistoryTest {

    /**
     * Reads the text of the view with this id inside a row or screen; the id must name a TextView,
     * or the cast fails.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsReopensAndDeletesOnlyTheTappedVehicle() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // KA02CD5678 and DL03EF9012 share a registration date; both stay in the history.
        Robolectric.buildActivity(VehicleDetails.class, HomeActivityTest.search(home, "KA02CD5678")).setup();
        VehicleDetails details = Robolectric.buildActivity(VehicleDetails.class, HomeActivityTest.search(home, "DL03EF9012")).setup().get();
        // Pressing the recent menu item starts the history screen, whose intent is used on the
        // next line.
        shadowOf(details).clickMenuItem(R.id.recent);
        RecentHistory recent = Robolectric.buildActivity(RecentHistory.class, shadowOf(details).getNextStartedActivity()).setup().get();
        RecyclerView list = recent.findViewById(R.id.listView);
        // getChildCount counts the rows that have been laid out, which here are the two searched
        // vehicles.
        assertEquals(2, list.getChildCount());

        View row = list.getChildAt(0);
        row.findViewById(R.id.cards).performClick();
        View reopened = Robolectric.buildActivity(VehicleDetails.class, shadowOf(recent).getNextStartedActivity()).setup().get()
                .findViewById(android.R.id.content);
        assertEquals(text(row, R.id.name), text(reopened, R.id.name));
        String regno = text(reopened, R.id.reg_no);
        // A row's extra details begin with the registration number, before the first comma.
        assertEquals(text(row, R.id.extra_details).split(",")[0], regno);

        row.findViewById(R.id.delete).performClick();
        // Idling after delete lets any posted list update run before the database and the list are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<ArrayList<String>> left = new DataBaseHandler(recent).getAllVehicles();
        assertEquals(1, left.size());
        assertEquals(1, list.getChildCount());
        // The surviving record's field 5 must match the name now shown, and its field 1 must
        // differ from the deleted registration number.
        assertEquals(left.get(0).get(5), text(list.getChildAt(0), R.id.name));
        assertNotEquals(regno, left.get(0).get(1));
    }
}
