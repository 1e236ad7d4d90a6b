/*
 * Shows an offences screen. A toolbar's navigation button opens OptionActivity and closes this
 * screen. A ListView is filled with one fixed header row and then one row per string of the
 * offences array resource, through ListAdapterForLaws.
 */
package com.cytetra.rtoexam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cytetra.echallan.R;

public class driving_laws extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driving_laws);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(driving_laws.this,OptionActivity.class);
                startActivity(i);
                // finish removes this screen, so the back stack does not keep it under the new
                // OptionActivity.
                finish();
            }
        });

        ListView listView = findViewById(R.id.listview);
        // Passing the list as parent gives the header the list's layout params, while attachToRoot
        // false leaves adding it to addHeaderView; the header then takes list position 0, one
        // ahead of the adapter's first offence.
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.header,listView,false);
        listView.addHeaderView(header);
        ListAdapterForLaws listAdapterForLaws = new ListAdapterForLaws(this,R.layout.row_layout,R.id.tvOffence, getResources().getStringArray(R.array.offences));
        listView.setAdapter(listAdapterForLaws);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
