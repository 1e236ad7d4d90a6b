/*
 * Main menu screen that sends the user to the app's other screens, putting a full-screen ad in
 * front of some of them. onCreate loads a banner and an interstitial ad, hides all eleven menu
 * buttons and then reveals them one by one on a timer. Each ad-gated button stores a destination
 * code in flag and shows the interstitial if it has loaded. The ad listener reads flag when the ad
 * closes and opens the matching screen; if the ad has not loaded, the button opens the screen at
 * once. Opening a screen from here finishes this activity, and onResume requests a fresh
 * interstitial each time.
 */
package com.cytetra.rtoexam;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cytetra.echallan.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class OptionActivity extends AppCompatActivity {
    Button btnProcedure, btnRtoCodes, btnExam, btnLastminute, btnQuestion, btnPractice, btnAppoint, btnDoc, btnRate, btnDriving, btnOtherLanguages;
    RelativeLayout relative;
    SharedPreferences sharedPreferences;
    /**
     * Created in loadAd and reloaded in onResume. The click handlers use it only when isLoaded()
     * returns true, so a slow or failed load just skips the ad.
     */
    InterstitialAd interstitial;
    public AdRequest interstitialRequest;
    private Handler handler;

    /**
     * Requests the banner in the layout and prepares the interstitial with its own request, kept
     * in interstitialRequest so onResume can reuse it. The listener is attached once here, so
     * every later reload of the same interstitial still goes through it.
     */
    private void loadAd() {
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        MobileAds.initialize(this, this.getString(R.string.admob_app_id));
        interstitialRequest = new AdRequest.Builder().build();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(this.getString(R.string.admob_interstitial));
        interstitial.loadAd(interstitialRequest);
        interstitial.setAdListener(new AdListener() {
            // Runs after the user dismisses the interstitial and opens the screen picked by the
            // click that showed it; for example, flag 3 from the exam button leads to Exam. Any
            // other value, including the initial 0, leaves the user on this menu.
            public void onAdClosed() {
                if (flag == 1) {
                    startActivity(new Intent(OptionActivity.this, Question.class));
                    finish();
                } else if (flag == 2) {
                    startActivity(new Intent(OptionActivity.this, Practice.class));
                    finish();
                } else if (flag == 3) {
                    startActivity(new Intent(OptionActivity.this, Exam.class));
                    finish();
                } else if (flag == 4) {
                    startActivity(new Intent(OptionActivity.this, Documents.class));
                    finish();
                } else if (flag == 5) {
                    startActivity(new Intent(OptionActivity.this, RecycleActivity.class));
                    finish();
                } else if (flag == 6) {
                    startActivity(new Intent(OptionActivity.this, driving_laws.class));
                    finish();
                }
            }
        });
    }

    /**
     * Destination code shared by the click handlers and the ad listener: 1 questions, 2 practice,
     * 3 exam, 4 documents, 5 last-minute list, 6 driving laws. It must be set before show(),
     * because the listener reads it only after the ad closes.
     */
    int flag = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option);
        loadAd();
        btnProcedure = findViewById(R.id.btnProcedure);
        btnRtoCodes = findViewById(R.id.btnRtoCodes);
        btnExam = findViewById(R.id.btnExam);
        btnLastminute = findViewById(R.id.btnLastMinute);
        btnQuestion = findViewById(R.id.btnQuestion);
        btnPractice = findViewById(R.id.btnPractice);
        btnAppoint = findViewById(R.id.btnAppoint);
        btnDoc = findViewById(R.id.btnDoc);
        btnRate = findViewById(R.id.btnRate);
        btnDriving = findViewById(R.id.btnDriving);
        relative = findViewById(R.id.relative);
        btnOtherLanguages = findViewById(R.id.btnOtherLanguage);

        // Every button starts invisible so that showButtons can reveal them in sequence. The
        // buttons still exist, and their listeners are set below.
        btnExam.setVisibility(View.INVISIBLE);
        btnPractice.setVisibility(View.INVISIBLE);
        btnQuestion.setVisibility(View.INVISIBLE);
        btnAppoint.setVisibility(View.INVISIBLE);
        btnDoc.setVisibility(View.INVISIBLE);
        btnLastminute.setVisibility(View.INVISIBLE);
        btnRate.setVisibility(View.INVISIBLE);
        btnDriving.setVisibility(View.INVISIBLE);
        btnProcedure.setVisibility(View.INVISIBLE);
        btnRtoCodes.setVisibility(View.INVISIBLE);
        btnOtherLanguages.setVisibility(View.INVISIBLE);
        showButtons();
        // Every ad-gated button follows the same pattern. It records its destination, then either
        // shows the loaded ad and lets onAdClosed navigate, or navigates at once and finishes this
        // menu.
        btnQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag = 1;
                if (interstitial != null && interstitial.isLoaded()) {
                    interstitial.show();
                } else {

                    startActivity(new Intent(OptionActivity.this, Question.class));
                    finish();
                }
            }
        });
        btnPractice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag = 2;
                if (interstitial != null && interstitial.isLoaded()) {
                    interstitial.show();
                } else {

                    startActivity(new Intent(OptionActivity.this, Practice.class));
                    finish();
                }
            }
        });
        btnExam.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                flag = 3;
                if (interstitial != null && interstitial.isLoaded()) {
                    interstitial.show();
                } else {
                    startActivity(new Intent(OptionActivity.this, Exam.class));
                    finish();
                }
            }
        });
        // Opens an external booking web page in whatever app handles view intents. This activity
        // is not finished, so going back returns to the menu.
        btnAppoint.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://sarathi.nic.in:8443/SOWSlotBook/faces/index.jsp"));
                startActivity(intent);
            }
        });
        btnDoc.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                flag = 4;
                if (interstitial != null && interstitial.isLoaded()) {
                    interstitial.show();
                } else {
                    startActivity(new Intent(OptionActivity.this, Documents.class));
                    finish();
                }
            }
        });
        // Procedure and RTO codes open without an interstitial and do not touch flag.
        btnProcedure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(OptionActivity.this, Procedure.class));
                finish();
            }
        });

        btnRtoCodes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(OptionActivity.this, RtoCodes.class));
                finish();
            }
        });
        btnLastminute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                flag = 5;
                if (interstitial != null && interstitial.isLoaded()) {
                    interstitial.show();
                } else {
                    startActivity(new Intent(OptionActivity.this, RecycleActivity.class));
                    finish();
                }
            }
        });
        btnDriving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = 6;
                if (interstitial != null && interstitial.isLoaded()) {
                    interstitial.show();
                } else {
                    startActivity(new Intent(OptionActivity.this, driving_laws.class));
                    finish();
                }

            }
        });
        // Builds a store URI from the app's own package name, so the store app opens this app's
        // listing. The menu stays open.
        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String app_package_name = getApplicationContext().getPackageName();
                Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_package_name));
                startActivity(rate);
            }
        });
        // Only shows a short toast and opens no screen.
        btnOtherLanguages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(OptionActivity.this, "Coming soon...", Toast.LENGTH_SHORT).show();
            }
        });
        // Records in the private "ShaPreferences" file that this screen has been reached. On the
        // first run "second" defaults to true and is written as false; later runs read false and
        // skip the write.
        sharedPreferences = getSharedPreferences("ShaPreferences", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (sharedPreferences.getBoolean("second", true)) {
            editor.putBoolean("second", false);
            editor.apply();
        }

    }

    /**
     * For the back key the activity is finished and the app's own process is ended, so the super
     * call below returns only for other keys.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reveals the buttons in a fixed order, each 100 ms after the previous one, from 500 ms for
     * questions to 1500 ms for rating. The handler is created on the main thread, so each runnable
     * changes visibility on the UI thread.
     */
    private void showButtons() {
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.btnQuestion).setVisibility(View.VISIBLE);
            }
        }, 500);
        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.btnPractice).setVisibility(View.VISIBLE);
            }
        }, 600);
        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.btnExam).setVisibility(View.VISIBLE);
            }
        }, 700);

        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.btnLastMinute).setVisibility(View.VISIBLE);
            }
        }, 800);

        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.btnProcedure).setVisibility(View.VISIBLE);
            }
        }, 900);

        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.btnAppoint).setVisibility(View.VISIBLE);
            }
        }, 1000);

        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.btnRtoCodes).setVisibility(View.VISIBLE);
            }
        }, 1100);
        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.btnDoc).setVisibility(View.VISIBLE);
            }
        }, 1200);
        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.btnDriving).setVisibility(View.VISIBLE);
            }
        }, 1300);
        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.btnOtherLanguage).setVisibility(View.VISIBLE);
            }
        }, 1400);
        handler.postDelayed(new Runnable() {
            public void run() {
                findViewById(R.id.btnRate).setVisibility(View.VISIBLE);
            }
        }, 1500);

    }

    @Override
    protected void onResume() {
        // Requests a new interstitial whenever the menu comes back to the foreground, reusing the
        // request built in loadAd. onCreate always runs before onResume, so interstitial is
        // already set here.
        interstitial.loadAd(interstitialRequest);
        super.onResume();
    }
}
