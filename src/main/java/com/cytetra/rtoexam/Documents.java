package com.cytetra.rtoexam;

import android.os.Bundle;
import android.text.Html;

import com.cytetra.echallan.R;

/**
 * Shows the documents needed for a learner's licence the way Procedure shows its text.
 */
public class Documents extends Procedure {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which sets up mLink with Procedure's text.
        mLink.setText(Html.fromHtml(getResources().getString(R.string.documents)));
    }
}
