/*
 * Presses three menu buttons in turn, each on a freshly built menu from Menu.click. Two of them
 * start a view intent for a page, and the third starts nothing and shows a toast instead.
 */
package com.cytetra.rtoexam;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.cytetra.echallan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void appointmentAndRateOpenTheirPagesOtherLanguagesIsComingSoon() {
        Intent appoint = Menu.click(R.id.btnAppoint);
        assertEquals(Intent.ACTION_VIEW, appoint.getAction());
        assertEquals("https://sarathi.nic.in:8443/SOWSlotBook/faces/index.jsp", appoint.getDataString());
        Intent rate = Menu.click(R.id.btnRate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.cytetra.echallan", rate.getDataString());
        // The returned intent is ignored, because this button shows a toast rather than starting a
        // screen.
        Menu.click(R.id.btnOtherLanguage);
        assertEquals("Coming soon...", ShadowToast.getTextOfLatestToast());
    }
}
