/*
 * Shows one vehicle record that arrives as a string list under the "ARRAY" extra, saves it to the
 * recent-history database, and fills the detail views from fixed list positions. onCreate loads
 * the ads, binds the views in initializeVars, then reads the list, so views exist before any text
 * is set. The share button rebuilds a text block from the views and passes it to ShareApp, which
 * opens a chooser. The recent menu item either shows a ready interstitial, whose dismissal opens
 * RecentHistory, or opens RecentHistory directly.
 */
package com.cytetra.vehicleowner.fetch_details;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cytetra.echallan.R;
import com.cytetra.vehicleowner.recent.DataBaseHandler;
import com.cytetra.vehicleowner.recent.RecentHistory;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

public class VehicleDetails extends AppCompatActivity {
    /**
     * Detail views looked up in initializeVars and filled in onCreate from the intent list.
     */
    TextView reg_no, name, maker, reg_date, tax, fuel_type,vehicle_type,reg_auth,engine_number,chasis_number,fuel_norms,fit_upto,ins_upto;
    Button share_details,search_another;
    /**
     * Record in DataBaseHandler column order: 0 registration authority, 1 registration number, 2
     * registration date, 3 chassis, 4 engine, 5 owner name, 6 vehicle type, 7 fuel type, 8 maker,
     * 9 fitness upto, 10 insurance upto, 11 fuel norms.
     */
    ArrayList<String> vehicle_details;
    RelativeLayout adContainer;
    private AdView adView;

    /**
     * Created and first loaded in fb_Ad, loaded again on every onResume, and shown from the recent
     * menu item.
     */
    InterstitialAd interstitial;
    int flag = 0;

    /**
     * Starts loading the interstitial and the banner. It looks up the adfbView container, so it
     * must run after setContentView.
     */
    public void fb_Ad()
    {
        interstitial = new InterstitialAd(this, getString(R.string.fb_interstitial));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            // Dismissing the ad finishes the navigation the recent menu item began, since that
            // path does not start RecentHistory itself.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                startActivity(new Intent(getApplicationContext(),RecentHistory.class));
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        interstitial.setAdListener(interstitialAdListener);
        interstitial.loadAd();
        adContainer = findViewById(R.id.adfbView);
        adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adView);
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            // The banner container is shown only once an ad has loaded, so an empty slot does not
            // appear.
            @Override
            public void onAdLoaded(Ad ad) {
                adContainer.setVisibility(View.VISIBLE);
            }
        };
        adView.setAdListener(adListener);
        adView.loadAd();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_info);
        // Runs before the views are bound, and must run before onResume, which calls loadAd on the
        // interstitial it creates.
        fb_Ad();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initializeVars();
        // Callers must supply at least twelve entries, because indices 0 through 11 are read
        // below.
        vehicle_details=getIntent().getExtras().getStringArrayList("ARRAY");
        getSupportActionBar().setTitle(vehicle_details.get(0).trim());
        db=new DataBaseHandler(getApplicationContext());
        // addVehicle replaces any row with the same registration number, so opening a saved
        // vehicle from the history refreshes its row instead of adding a copy.
        db.addVehicle(vehicle_details);
        // Each view takes its list position as given in the field comment, for example index 5 for
        // the owner name and index 3 for the chassis number.
        reg_no.setText(vehicle_details.get(1).trim());
        reg_date.setText(vehicle_details.get(2).trim());
        name.setText(vehicle_details.get(5).trim());
        maker.setText(vehicle_details.get(8).trim());
        fuel_type.setText(vehicle_details.get(7).trim());
        vehicle_type.setText(vehicle_details.get(6).trim());
        reg_auth.setText(vehicle_details.get(0).trim());
        engine_number.setText(vehicle_details.get(4).trim());
        chasis_number.setText(vehicle_details.get(3).trim());
        ins_upto.setText(vehicle_details.get(10).trim());
        fit_upto.setText(vehicle_details.get(9).trim());
        fuel_norms.setText(vehicle_details.get(11).trim());
        search_another.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Closes this screen and returns to the activity that started it.
                finish();
            }
        });
        share_details.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Reads the views rather than the list, so the shared values are the trimmed ones.
                String share_text="Registration Number - "+reg_no.getText()+"\n\n"+
                        "Registration Date - "+reg_date.getText()+"\n\n"+
                        "Owner Name - "+name.getText().toString()+"\n\n"+
                        "Maker Model - "+maker.getText().toString()+"\n\n"+
                        "Fuel Type - "+fuel_type.getText().toString()+"\n\n"+
                        "Vehicle Type - "+vehicle_type.getText().toString()+"\n\n" +
                        "Chassis No - "+chasis_number.getText().toString()+"\n\n" +
                        "Engine No - "+engine_number.getText().toString()+"\n\n" +
                        "Registration Authority - "+reg_auth.getText().toString()+"\n\n" +
                        "Insurance Upto - " +ins_upto.getText().toString()+"\n\n" +
                        "Fitness Upto - " +fit_upto.getText().toString()+"\n\n" +
                        "Fuel Norms - " +fuel_norms.getText().toString();

                ShareApp(share_text);
            }
        });

    }
    DataBaseHandler db;
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dash_board, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.recent) {
            // Shows the ad only when it is loaded and not invalidated. Its dismissal listener then
            // starts RecentHistory; otherwise the screen opens at once.
            if (interstitial != null && interstitial.isAdLoaded() && !interstitial.isAdInvalidated()) {
                interstitial.show();
            } else {
                startActivity(new Intent(getApplicationContext(), RecentHistory.class));
            }
            return true;
        }
        else if (id==android.R.id.home){
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    public void initializeVars(){
        reg_no = findViewById(R.id.reg_no);
        name = findViewById(R.id.name);
        maker = findViewById(R.id.maker);
        reg_date = findViewById(R.id.reg_date);
        tax=  findViewById(R.id.tax);
        share_details=findViewById(R.id.share_details);
        search_another=findViewById(R.id.search_another);
        fuel_type=findViewById(R.id.fuel_type);
        vehicle_type=findViewById(R.id.vehicle_type);
        reg_auth=findViewById(R.id.reg_auth);
        engine_number=findViewById(R.id.engine_number);
        chasis_number=findViewById(R.id.chasis_number);
        fuel_norms=findViewById(R.id.fuel_norms);
        fit_upto=findViewById(R.id.fit_upto);
        ins_upto=findViewById(R.id.ins_upto);
    }
    /**
     * Adds a line with the app name and a store page address built from the package name, then
     * wraps the send intent in a chooser. Any exception is caught and dropped, so a failed share
     * produces no message.
     */
    public void ShareApp(String share_text) {
        try {

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            share.putExtra(Intent.EXTRA_TEXT, share_text + "\n" +
                    "\nTo Get details of any vehicle or any RTO please download" +" - "+ getString(R.string.app_name) +
                    "\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(share, "Choose one"));

        } catch (Exception e) {
        }

    }

    @Override
    protected void onResume() {
        // Loads a fresh interstitial each time the screen returns, for example after
        // RecentHistory, so the next menu tap can show it.
        interstitial.loadAd();
        super.onResume();
    }
}
