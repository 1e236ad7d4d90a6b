/*
 * Wires the home screen's three buttons. Exam opens OptionActivity. Search hands the typed
 * registration number to FetchVehicle, which looks it up in the background. City opens
 * StateActivity for a result; when that result comes back OK, the saved city id is copied into the
 * registration field.
 */
package com.cytetra.echallan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.cytetra.rtoexam.OptionActivity;
import com.cytetra.vehicleowner.asynch.FetchVehicle;
import com.cytetra.vehicleowner.asynch.Preferences;
import com.cytetra.vehicleowner.welcome.StateActivity;

/**
 * The app's hub: the learner's-test menu, the vehicle search and the city choice.
 */
public class HomeActivity extends AppCompatActivity {
    /**
     * Request code passed to startActivityForResult and checked again in onActivityResult, so only
     * the city picker's reply fills the field.
     */
    static final int CHOOSE_CITY = 1;
    EditText registration;
    Button exam, search, city;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        registration = findViewById(R.id.registration);
        exam = findViewById(R.id.exam);
        search = findViewById(R.id.search);
        city = findViewById(R.id.city);
        exam.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, OptionActivity.class));
            }
        });
        search.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The text is read when the button is clicked. Each click runs a new FetchVehicle,
                // because an AsyncTask instance can run only once.
                new FetchVehicle(HomeActivity.this).execute(registration.getText().toString());
            }
        });
        city.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Started for a result so that onActivityResult runs when StateActivity finishes.
                startActivityForResult(new Intent(HomeActivity.this, StateActivity.class), CHOOSE_CITY);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // StateActivity hands the chosen city back through Preferences only.
        if (requestCode == CHOOSE_CITY && resultCode == RESULT_OK)
            registration.setText(new Preferences(this).getCityId());
    }
}
