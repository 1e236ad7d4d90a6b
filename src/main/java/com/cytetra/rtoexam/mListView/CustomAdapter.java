/*
 * Binds a list of Signs to ListView rows: each row shows the entry's caption and drawable, and
 * tapping a row shows its caption in a short toast. The list is held by reference and is counted,
 * indexed and bound by position, with each row id equal to its position. Views handed back for
 * reuse are rebound rather than inflated again.
 */
package com.cytetra.rtoexam.mListView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cytetra.echallan.R;
import com.cytetra.rtoexam.mData.Signs;

import java.util.ArrayList;

public class CustomAdapter extends BaseAdapter {
    Context context;
    ArrayList<Signs> signs;
    LayoutInflater inflater;

    public CustomAdapter(Context context, ArrayList<Signs> signs) {
        this.context = context;
        this.signs = signs;

    }


    @Override
    public int getCount() {
        return signs.size();
    }

    @Override
    public Object getItem(int position) {
        return signs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The inflater is fetched from the context on the first getView call and cached in the
        // field for all later rows.
        if (inflater == null)
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.model, parent, false);
        }

        TextView nameTextView = convertView.findViewById(R.id.nameTxt);

        final ImageView profileImage = convertView.findViewById(R.id.movieImage);

        final String text = signs.get(position).getText();
        final int image = signs.get(position).getImage();

        nameTextView.setText(text);
        profileImage.setImageResource(image);



        // A new listener replaces any earlier one on a recycled view, so the toast shows the
        // caption of the position the view is now bound to, not the one it was first created for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });

        return convertView;
    }
}
