/*
 * Shows the application procedure text, taken as HTML from a string resource, with tappable links.
 * A toolbar back arrow returns to the main menu.
 */
package com.cytetra.rtoexam;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cytetra.echallan.R;

public class Procedure extends AppCompatActivity {
    TextView mLink;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_procedure);
        mLink = findViewById(R.id.link);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The arrow starts the menu again and finishes this screen, because the menu finished
        // itself when it opened this one.
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Procedure.this, OptionActivity.class));
                finish();
            }
        });
        // Html.fromHtml turns the markup in the string into styled text with link spans. The
        // LinkMovementMethod set below is what makes those spans respond to taps.
        mLink.setText(Html.fromHtml(getResources().getString(R.string.procedure)));
        if (mLink != null) {
            mLink.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
