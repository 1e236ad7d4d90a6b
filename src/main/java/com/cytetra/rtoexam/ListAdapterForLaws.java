package com.cytetra.rtoexam;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Shows each offence and its fine in its own row.
 */
public class ListAdapterForLaws extends ArrayAdapter<String> {
    public ListAdapterForLaws(Context context, int resource, int textViewResourceId, String[] objects) {
        // Each string is shown in textViewResourceId inside the resource row layout.
        super(context, resource, textViewResourceId, objects);
    }
}
