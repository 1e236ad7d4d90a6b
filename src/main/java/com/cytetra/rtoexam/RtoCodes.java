/*
 * Lists RTO codes from a string-array resource under a fixed header row. A toolbar arrow returns
 * to the main menu.
 */
package com.cytetra.rtoexam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cytetra.echallan.R;

public class RtoCodes extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_codes);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Returns by starting the menu again and finishing this screen, because the menu finished
        // itself when it opened this one.
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RtoCodes.this, OptionActivity.class));
                finish();
            }
        });
        ListView listview = findViewById(R.id.listview1);
        // Inflated with the list as parent but not attached, so the header gets the list's layout
        // params. It is added before setAdapter and takes position 0, which shifts every code row
        // down by one.
        View header1 = getLayoutInflater().inflate(R.layout.header1, listview, false);
        listview.addHeaderView(header1);
        // The adapter is given the row layout, the id of the row's text view and the rtocodes
        // string array.
        ListAdapterForRtoCodes listadapter = new ListAdapterForRtoCodes(this, R.layout.row_layout1, R.id.tvRtoNames, getResources().getStringArray(R.array.rtocodes));
        listview.setAdapter(listadapter);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
