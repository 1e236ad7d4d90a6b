/*
 * Builds one result row per exam question from maps keyed by Result_Card's constants, reusing a
 * row view when one is offered. The image list is matched to the rows by position.
 */
package com.cytetra.rtoexam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytetra.echallan.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One row per exam question: the question, its image for a photo question, the right answer and
 * the user's answer.
 */
public class ResultListAdapter extends ArrayAdapter<HashMap<String, Object>> {
    int resource;
    ArrayList<Integer> images;

    public ResultListAdapter(Context context, int resource, ArrayList<HashMap<String, Object>> rows, ArrayList<HashMap<String, Integer>> rows2, ArrayList<Integer> images, ArrayList<Integer> numbers) {
        super(context, resource, rows);
        // resource is kept so getView can inflate the same row layout.
        this.resource = resource;
        // images must be index-aligned with rows: images.get(position) is shown for row position.
        this.images = images;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused and only its contents are overwritten below.
        if (convertView == null)
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        // Each text is read by its Result_Card key. A row whose photo marker is "photo" shows
        // images at the same position; any other row gets resource 0, which clears a reused view's
        // image.
        HashMap<String, Object> row = getItem(position);
        ((TextView) convertView.findViewById(R.id.tvQuestion)).setText("Q." + row.get(Result_Card.KEY_QUES));
        ((TextView) convertView.findViewById(R.id.tvAnswer)).setText("Right answer: " + row.get(Result_Card.KEY_CANS));
        ((TextView) convertView.findViewById(R.id.tvYourAnswer)).setText("Your answer: " + row.get(Result_Card.KEY_YANS));
        ((ImageView) convertView.findViewById(R.id.ivPhoto)).setImageResource("photo".equals(row.get(Result_Card.KEY_Photo)) ? images.get(position) : 0);
        return convertView;
    }
}
