/*
 * Opens each text screen from the exam menu through Menu.open and checks what it shows. Procedure
 * and Documents both open as a Procedure activity, and their link view must hold the expected text
 * and respond to link taps. RTO codes and Driving laws each show a list with one header. The row
 * helper checks the header and row counts before it reads a row's text.
 */
package com.cytetra.rtoexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.method.LinkMovementMethod;
import android.widget.ListView;
import android.widget.TextView;

import com.cytetra.echallan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu's text screens: Procedure, Documents, RTO codes and Driving laws. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    @Test
    public void procedureAndDocumentsShowTheirTextWithLinks() throws Exception {
        // Each pair holds a menu button id and a phrase that its screen's text must contain.
        // Assigning the result of Menu.open to a Procedure checks that both buttons open that
        // class.
        for (Object[] screen : new Object[][]{{R.id.btnProcedure, "Book a slot"}, {R.id.btnDoc, "Proof of age"}}) {
            Procedure shown = Menu.open((Integer) screen[0]);
            TextView link = shown.findViewById(R.id.link);
            assertTrue(link.getText().toString().contains((String) screen[1]));
            // LinkMovementMethod is what lets links inside a TextView respond to taps; without it
            // they would show as text but do nothing.
            assertTrue(link.getMovementMethod() instanceof LinkMovementMethod);
        }
    }

    @Test
    public void rtoCodesListsTheCodesUnderAHeader() throws Exception {
        RtoCodes codes = Menu.open(R.id.btnRtoCodes);
        // Position 2 is the second code, because position 0 is the header.
        assertEquals("MH 01 - Mumbai (Central)", row(codes.findViewById(R.id.listview1), R.id.tvRtoNames, 2));
    }

    @Test
    public void drivingLawsListsTheOffencesUnderAHeader() throws Exception {
        driving_laws laws = Menu.open(R.id.btnDriving);
        assertEquals("Driving without licence - Rs. 5,000", row(laws.findViewById(R.id.listview), R.id.tvOffence, 1));
    }

    /** The text shown at a list position; position 0 is the header. */
    private static String row(ListView list, int textId, int position) {
        // The adapter's count includes the header, so one header plus eight data rows gives the
        // nine checked next.
        assertEquals(1, list.getHeaderViewsCount());
        assertEquals(9, list.getAdapter().getCount());
        // Asking the adapter for a fresh row with a null convertView reads its text without
        // waiting for the list to lay out its children.
        TextView text = list.getAdapter().getView(position, null, list).findViewById(textId);
        return text.getText().toString();
    }
}
