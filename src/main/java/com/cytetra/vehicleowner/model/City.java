/*
 * Pairs a city name with its id and can be passed in Intents as a Parcelable. writeToParcel writes
 * the name before the id, and CREATOR reads them back in that same order, so the two must stay in
 * step.
 */
package com.cytetra.vehicleowner.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One city under a State; its id is the RTO code that starts a registration number there.
 */
public class City implements Parcelable {
    private String name, id;

    public City(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getID() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(id);
    }

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString fills the name and
            // the second the id.
            return new City(in.readString(), in.readString());
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };
}
