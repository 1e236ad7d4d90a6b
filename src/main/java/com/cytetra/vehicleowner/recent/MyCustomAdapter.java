/*
 * Binds saved vehicle rows, given as lists in DataBaseHandler column order, to cards in a
 * RecyclerView. Each card shows the owner name and a summary line. Its delete control removes the
 * row from the database and the list. Tapping the card reopens VehicleDetails with the same list
 * under "ARRAY", which saves it again.
 */
package com.cytetra.vehicleowner.recent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetra.echallan.R;
import com.cytetra.vehicleowner.fetch_details.VehicleDetails;

import java.util.ArrayList;

public class MyCustomAdapter extends RecyclerView.Adapter<MyCustomAdapter.MyViewHolder> {
    /**
     * The list passed in by RecentHistory is used directly, and delete removes entries from it.
     */
    public ArrayList<ArrayList<String>> arrayList;
    DataBaseHandler db;
    Activity activity;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, extra_details;
        LinearLayout delete;
        CardView cards;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            delete = view.findViewById(R.id.delete);
            extra_details = view.findViewById(R.id.extra_details);
            cards = view.findViewById(R.id.cards);
        }

    }

    public MyCustomAdapter(Activity activity, ArrayList<ArrayList<String>> arrayList) {
        this.arrayList = arrayList;
        this.activity = activity;
        db = new DataBaseHandler(activity);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recent_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The entry is dropped from the list only when exactly one database row was deleted.
        // notifyDataSetChanged then rebinds the visible rows, so their listeners pick up the
        // shifted positions.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (db.removeVehicle(arrayList.get(position).get(1)) == 1) {
                    arrayList.remove(position);
                    notifyDataSetChanged();
                } else
                    Toast.makeText(activity, "Can't delete Data", Toast.LENGTH_SHORT).show();
            }
        });

        holder.cards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, VehicleDetails.class);

                Bundle bundle = new Bundle();
                // Passes the stored thirteen-entry row. VehicleDetails reads only indices 0 to 11.
                bundle.putStringArrayList("ARRAY", arrayList.get(position));
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        });

        // Index 5 is the owner name. The summary joins indices 1, 6 and 7, for example "number,
        // vehicle type, fuel type".
        holder.name.setText(arrayList.get(position).get(5));
        holder.extra_details.setText(arrayList.get(position).get(1)+", "+arrayList.get(position).get(6)+", "+arrayList.get(position).get(7));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
