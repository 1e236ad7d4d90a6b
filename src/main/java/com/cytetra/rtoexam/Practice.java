/*
 * Steps through every multiple-choice question in id order. A tap on an option writes a right or
 * wrong verdict into tvMark, without recording anything or moving on. Next advances to the next
 * question, wrapping round, and clears the verdict. Its two static helpers find the three option
 * buttons and fill a question into the shared question_view widgets, so Exam draws questions the
 * same way.
 */
package com.cytetra.rtoexam;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cytetra.echallan.R;

import java.util.ArrayList;

/**
 * The multiple-choice questions one at a time: a tap on a choice says whether it is right and
 * shows the right answer; Next moves on.
 */
public class Practice extends AppCompatActivity {
    TextView tvMark;
    Button btnNext;
    Button[] options;
    ArrayList<QuestionConstructor> questionList;
    /**
     * Position in questionList of the question now shown.
     */
    int index = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice);
        tvMark = findViewById(R.id.tvMark);
        btnNext = findViewById(R.id.btnNext);
        options = findOptions(this);
        questionList = new DatabaseHandler(this).getAllChoiceQuestions();
        for (final Button option : options) {
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Compared against the current question each time, so repeated taps on one
                    // question are each judged again.
                    String answer = questionList.get(index).getAnswer();
                    if (option.getText().toString().equals(answer)) {
                        tvMark.setText("Right!");
                        tvMark.setTextColor(Color.parseColor("#2E7D32"));
                    } else {
                        tvMark.setText("Wrong! Right answer: " + answer);
                        tvMark.setTextColor(Color.RED);
                    }
                }
            });
        }
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wraps to the start: with 40 questions, index 39 goes to 0.
                index = (index + 1) % questionList.size();
                showQuestion();
            }
        });
        showQuestion();
    }

    private void showQuestion() {
        showQuestion(this, (index + 1) + ". ", questionList.get(index), options);
        // Cleared so the previous question's verdict does not stay under the new one.
        tvMark.setText("");
    }

    /** The three choice buttons of question_view, which Practice and Exam share. */
    static Button[] findOptions(Activity activity) {
        // Button i shows option i+1. The calling activity's layout must contain all three ids.
        return new Button[]{activity.findViewById(R.id.btnOption1), activity.findViewById(R.id.btnOption2),
                activity.findViewById(R.id.btnOption3)};
    }

    /** Shows a numbered question, its image for a photo question, and its three choices in question_view. */
    static void showQuestion(Activity activity, String number, QuestionConstructor q, Button[] options) {
        ((TextView) activity.findViewById(R.id.tvQuestion)).setText(number + q.getQuestion());
        ((ImageView) activity.findViewById(R.id.ivPhoto)).setImageResource(q.getImage(activity));
        // Only the three options are written. A tap can match only if the stored answer is the
        // same text as one of them.
        options[0].setText(q.getOption1());
        options[1].setText(q.getOption2());
        options[2].setText(q.getOption3());
    }
}
