/*
 * Lists saved vehicles from DataBaseHandler in a vertical RecyclerView through MyCustomAdapter.
 * The list is read once, in onCreate, and the up arrow closes the screen.
 */
package com.cytetra.vehicleowner.recent;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetra.echallan.R;

public class RecentHistory extends AppCompatActivity {
    RecyclerView listView;
    DataBaseHandler db;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recent_history);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        listView = findViewById(R.id.listView);
        db = new DataBaseHandler(getApplicationContext());

        listView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter gets the list from getAllVehicles and deletes entries from that list in
        // place. Rows saved later appear only after the activity is created again.
        listView.setAdapter(new MyCustomAdapter(this, db.getAllVehicles()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar up arrow finishes this activity.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
