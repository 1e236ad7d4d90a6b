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

/**
 * Shows the documents needed for a learner's licence, from an HTML string resource.
 */
public class Documents extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_procedure);
        TextView mLink = (TextView) findViewById(R.id.link);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Documents.this, OptionActivity.class));
                finish();
            }
        });
        mLink.setText(Html.fromHtml(getResources().getString(R.string.documents)));
        mLink.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
