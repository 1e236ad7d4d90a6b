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
    public void procedureShowsItsStepsWithLinks() throws Exception {
        Procedure procedure = Menu.open(R.id.btnProcedure);
        TextView link = procedure.findViewById(R.id.link);
        assertTrue(link.getText().toString().contains("Book a slot"));
        assertTrue(link.getMovementMethod() instanceof LinkMovementMethod);
    }

    @Test
    public void documentsShowsTheDocumentsNeeded() throws Exception {
        Documents documents = Menu.open(R.id.btnDoc);
        TextView link = documents.findViewById(R.id.link);
        assertTrue(link.getText().toString().contains("Proof of age"));
        assertTrue(link.getMovementMethod() instanceof LinkMovementMethod);
    }

    @Test
    public void rtoCodesListsTheCodesUnderAHeader() throws Exception {
        RtoCodes codes = Menu.open(R.id.btnRtoCodes);
        assertEquals("MH 01 - Mumbai (Central)", row(codes.findViewById(R.id.listview1), R.id.tvRtoNames, 2));
    }

    @Test
    public void drivingLawsListsTheOffencesUnderAHeader() throws Exception {
        driving_laws laws = Menu.open(R.id.btnDriving);
        assertEquals("Driving without licence - Rs. 5,000", row(laws.findViewById(R.id.listview), R.id.tvOffence, 1));
    }

    /** The text shown at a list position; position 0 is the header. */
    private static String row(ListView list, int textId, int position) {
        assertEquals(1, list.getHeaderViewsCount());
        assertEquals(9, list.getAdapter().getCount());
        TextView text = list.getAdapter().getView(position, null, list).findViewById(textId);
        return text.getText().toString();
    }
}
