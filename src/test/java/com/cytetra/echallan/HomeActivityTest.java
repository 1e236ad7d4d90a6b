/*
 * Drives HomeActivity under Robolectric. The search helper clicks Search and polls until the
 * background lookup either starts a screen or shows a toast. The first test checks a found
 * number's twelve shown fields, the saved record and the share text, then checks the message for
 * an unknown number. The second checks that Exam opens OptionActivity, and that picking a city in
 * StateActivity and returning its result puts that city's id into the registration field.
 */
package com.cytetra.echallan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytetra.rtoexam.OptionActivity;
import com.cytetra.vehicleowner.fetch_details.VehicleDetails;
import com.cytetra.vehicleowner.recent.DataBaseHandler;
import com.cytetra.vehicleowner.welcome.StateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The home screen's jobs; the searches need the registry stand-in (stubs/registry/server.py) running. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** Types the number, clicks Search and waits for the answer: the screen it opens, or null. */
    public static Intent search(HomeActivity home, String regno) throws InterruptedException {
        ((EditText) home.findViewById(R.id.registration)).setText(regno);
        // The click starts FetchVehicle, whose background work runs off the main looper, so the
        // result has to be polled for.
        home.findViewById(R.id.search).performClick();
        Intent next = null;
        // Up to 250 waits of 20 ms, about five seconds. The loop stops early once an activity is
        // started or any toast has appeared.
        for (int i = 0; i < 250 && next == null && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            // Idling the main looper lets onPostExecute run.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity consumes the Intent, so each started screen is returned only
            // once.
            next = shadowOf(home).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void searchShowsSavesAndSharesAKnownNumberOnly() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        VehicleDetails details = Robolectric.buildActivity(VehicleDetails.class, search(home, "MH01AB1234")).setup().get();
        // Expected values in FetchVehicle.KEYS order, which is also the order of labels below.
        List<String> record = Arrays.asList("MUMBAI (CENTRAL), Maharashtra", "MH01AB1234", "12-Mar-2016",
                "MA3EXAMPLE0001234", "K12MEX001234", "ASHA R KULKARNI", "Motor Car (LMV)", "PETROL",
                "SAMPLE MOTORS / HATCH LXI", "11-Mar-2031", "10-Mar-2025", "BHARAT STAGE IV");
        // labels[i] is the view that should show record.get(i).
        int[] labels = {R.id.reg_auth, R.id.reg_no, R.id.reg_date, R.id.chasis_number, R.id.engine_number, R.id.name,
                R.id.vehicle_type, R.id.fuel_type, R.id.maker, R.id.fit_upto, R.id.ins_upto, R.id.fuel_norms};
        for (int i = 0; i < labels.length; i++)
            assertEquals(record.get(i), ((TextView) details.findViewById(labels[i])).getText().toString());
        // The first saved vehicle's first twelve fields must equal the record. subList allows the
        // stored row to carry further columns.
        assertEquals(record, new DataBaseHandler(details).getAllVehicles().get(0).subList(0, 12));

        details.findViewById(R.id.share_details).performClick();
        // The started Intent is a chooser that wraps the actual share Intent under EXTRA_INTENT.
        Intent share = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Registration Number - MH01AB1234\n\n"
                + "Registration Date - 12-Mar-2016\n\nOwner Name - ASHA R KULKARNI\n\n"));

        // No toast has appeared yet in this test, so the polling ends on this search's own message
        // or on timeout.
        assertNull(search(home, "ZZ99ZZ9999"));
        assertEquals("Vehicle details not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void opensTheTestMenuAndTakesTheChosenCityId() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.exam).performClick();
        // getNextStartedActivity returns the OptionActivity launch that the Exam click just made.
        assertEquals(OptionActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.city).performClick();
        // The request is kept so that its result can be delivered back to home below.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        StateActivity state = Robolectric.buildActivity(StateActivity.class, request.intent).setup().get();
        RecyclerView recycler = state.findViewById(R.id.recycler);
        recycler.findViewHolderForAdapterPosition(2).itemView.performClick(); // Maharashtra
        // Idling lets the list update after the state click before position 5 is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) recycler.findViewHolderForAdapterPosition(5).itemView).performClick(); // its third city, Pune
        // Delivering StateActivity's result code runs HomeActivity.onActivityResult, which reads
        // the id from Preferences. "MH12" is Pune's cityid in Config.
        shadowOf(home).receiveResult(request.intent, shadowOf(state).getResultCode(), shadowOf(state).getResultIntent());
        assertEquals("MH12", ((EditText) home.findViewById(R.id.registration)).getText().toString());
    }
}
