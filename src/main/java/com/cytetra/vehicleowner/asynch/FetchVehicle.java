/*
 * Looks up one registration number in the background. doInBackground appends the number to the
 * configured URL, reads the whole body as one JSON object and collects the twelve KEYS values in
 * order. A non-200 status, a parse error or a missing key gives null. onPostExecute then runs on
 * the main thread and shows a message for null, or opens VehicleDetails with the list.
 */
package com.cytetra.vehicleowner.asynch;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import com.cytetra.echallan.R;
import com.cytetra.vehicleowner.fetch_details.VehicleDetails;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Asks the vehicle registry (string registry_url) for one registration number and opens
 * VehicleDetails with the record; an unknown number only shows a message.
 */
public class FetchVehicle extends AsyncTask<String, Void, ArrayList<String>> {
    // The record's keys in recent/DataBaseHandler's column order, the order VehicleDetails reads.
    static final String[] KEYS = {"regauth", "regno", "regdate", "chassis", "engine", "regname", "type",
            "fuel_type", "maker", "fitupto", "insupto", "fuel_norms"};
    /**
     * Used on the main thread to show the message or start the next screen.
     */
    Activity activity;
    String url;

    public FetchVehicle(Activity activity) {
        this.activity = activity;
        url = activity.getString(R.string.registry_url);
    }

    @Override
    protected ArrayList<String> doInBackground(String... regno) {
        try {
            // Only the first parameter is used, and it is appended as given: the base URL plus
            // "MH01AB1234", for example.
            HttpURLConnection connection = (HttpURLConnection) new URL(url + regno[0]).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                return null;
            // The "\\A" delimiter makes the Scanner return the whole stream as a single token.
            JSONObject record = new JSONObject(new Scanner(connection.getInputStream()).useDelimiter("\\A").next());
            ArrayList<String> vehicle = new ArrayList<String>();
            // getString throws for a missing key, and the catch below turns that into null, so a
            // record lacking any key counts as not found.
            for (String key : KEYS)
                vehicle.add(record.getString(key));
            return vehicle;
        } catch (Exception e) {
            // Every failure becomes null, so onPostExecute cannot tell a network error from an
            // unknown number.
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList<String> vehicle) {
        if (vehicle == null) {
            Toast.makeText(activity, "Vehicle details not found", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(activity, VehicleDetails.class);
        Bundle bundle = new Bundle();
        // VehicleDetails receives the twelve values, in KEYS order, under the key "ARRAY".
        bundle.putStringArrayList("ARRAY", vehicle);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
