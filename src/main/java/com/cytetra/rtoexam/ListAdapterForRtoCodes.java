package com.cytetra.rtoexam;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Shows each RTO code string in its own row.
 */
public class ListAdapterForRtoCodes extends ArrayAdapter<String> {
    public ListAdapterForRtoCodes(Context context, int resource, int textViewResourceId, String[] objects) {
        // Each string is shown in textViewResourceId inside the resource row layout.
        super(context, resource, textViewResourceId, objects);
    }
}
