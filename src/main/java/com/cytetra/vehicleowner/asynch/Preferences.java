/*
 * Reads and writes one string in a private SharedPreferences file. apply() updates the in-memory
 * values at once, so a getCityId right after setCityId sees the new id.
 */
package com.cytetra.vehicleowner.asynch;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the id of the city last chosen in StateActivity.
 */
public class Preferences {
    SharedPreferences pref;

    public Preferences(Context context) {
        pref = context.getSharedPreferences("vehicle_prefs", Context.MODE_PRIVATE);
    }

    public void setCityId(String id) {
        pref.edit().putString("city_id", id).apply();
    }

    public String getCityId() {
        return pref.getString("city_id", "");
    }
}
