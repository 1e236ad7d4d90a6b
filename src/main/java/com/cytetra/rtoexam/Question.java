/*
 * Shows a toolbar and two tab buttons above a content frame. Each button swaps its own fragment
 * into tabContent, and the questions tab is shown first. The toolbar's up arrow starts
 * OptionActivity and closes this screen.
 */
package com.cytetra.rtoexam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.cytetra.echallan.R;
import com.cytetra.rtoexam.mFragments.SignFrag;

/**
 * Two tabs, the questions list and the road signs, each titled by its fragment's toString().
 */
public class Question extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a fresh OptionActivity instead of returning to the previous one, then
                // finishes this screen.
                startActivity(new Intent(Question.this, OptionActivity.class));
                finish();
            }
        });
        // The same fragment instance is kept by the tab's listener and shown again on every tap.
        Fragment questions = new QuestionFrag();
        addTab(R.id.tabQuestions, questions);
        addTab(R.id.tabSigns, new SignFrag());
        showTab(questions);
    }

    private void addTab(int id, final Fragment fragment) {
        Button tab = findViewById(id);
        tab.setText(fragment.toString());
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(fragment);
            }
        });
    }

    private void showTab(Fragment fragment) {
        // replace swaps out whatever fragment is in tabContent. The transaction is not added to
        // the back stack, so Back leaves the activity instead of undoing a tab change.
        getSupportFragmentManager().beginTransaction().replace(R.id.tabContent, fragment).commit();
    }
}
