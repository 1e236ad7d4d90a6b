/*
 * Shows the outcome of an exam. It reads the score and the per-question answer lists from the
 * starting intent's extras and paints a pass or fail screen. It offers two exits: home returns to
 * the menu, and view result passes the same lists on to Result_Card under that screen's own key
 * names.
 */
package com.cytetra.rtoexam;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cytetra.echallan.R;

import java.util.ArrayList;

public class Result extends AppCompatActivity {

    TextView tvResult, tvScore;
    Button btnHome, btnViewResult;
    ImageView ivSmiley;
    RelativeLayout activity_result;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        tvResult = findViewById(R.id.tvResult);
        tvScore = findViewById(R.id.tvScore);
        ivSmiley = findViewById(R.id.ivSmiley);
        activity_result = findViewById(R.id.activity_result);

        // Requires extras: without them, extras is null and the getInt call below throws. A
        // missing list extra comes back as null and is forwarded as null.
        Bundle extras = getIntent().getExtras();

        int score = extras.getInt("score");
        final ArrayList<String> myAnswers = extras.getStringArrayList("myanswer");
        final ArrayList<String> questionNumbers = extras.getStringArrayList("questionnumbers");
        final ArrayList<String> correctAnswers = extras.getStringArrayList("Correct");
        final ArrayList<Integer> images = extras.getIntegerArrayList("Image");
        final ArrayList<Integer> numbers = extras.getIntegerArrayList("Numbers");
        final ArrayList<String> photos = extras.getStringArrayList("photo");

        // Nine is the pass mark. A score of 9 or more gets the light background and the happy
        // icon; 8 or less gets the black background and the sad icon.
        if (score >= 9) {
            activity_result.setBackgroundColor(Color.parseColor("#f9fedc"));
            tvResult.setText("Congratulations , You have passed ");
            ivSmiley.setImageResource(R.drawable.happyxxl);
            tvResult.setTextColor(Color.MAGENTA);
            tvScore.setTextColor(Color.MAGENTA);
        } else {
            activity_result.setBackgroundColor(Color.BLACK);
            ivSmiley.setImageResource(R.drawable.emoticonsad);
            tvResult.setText("You have failed");
            tvResult.setTextColor(Color.RED);
            tvScore.setTextColor(Color.RED);
        }
        // The pass mark also appears in this text, so changing the threshold above means changing
        // this string too.
        tvScore.setText("Your Score : " + score + "\n\n Passing Score : 9");
        btnHome = findViewById(R.id.btnHome);
        btnViewResult = findViewById(R.id.btnViewResult);
        // Both exits finish this screen, so the result is not kept on the back stack.
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Result.this, OptionActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // The keys change on the way out: "myanswer" becomes "myanswerlist", "questionnumbers"
        // becomes "Questionnumbers", "Image" becomes "image" and "Numbers" becomes "numbers".
        // Result_Card reads exactly these names, so both sides must change together.
        btnViewResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Result.this, Result_Card.class);
                Bundle b = new Bundle();
                b.putStringArrayList("myanswerlist", myAnswers);
                b.putStringArrayList("Questionnumbers", questionNumbers);
                b.putStringArrayList("Correct", correctAnswers);
                b.putIntegerArrayList("image", images);
                b.putStringArrayList("photo", photos);
                b.putIntegerArrayList("numbers", numbers);
                intent.putExtras(b);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
