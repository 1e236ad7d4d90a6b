package com.cytetra.rtoexam;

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
    TextView tvQuestion, tvMark;
    ImageView ivPhoto;
    Button btnNext;
    Button[] options = new Button[3];
    ArrayList<QuestionConstructor> questionList;
    int index = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice);
        tvQuestion = (TextView) findViewById(R.id.tvQuestion);
        tvMark = (TextView) findViewById(R.id.tvMark);
        ivPhoto = (ImageView) findViewById(R.id.ivPhoto);
        btnNext = (Button) findViewById(R.id.btnNext);
        options[0] = (Button) findViewById(R.id.btnOption1);
        options[1] = (Button) findViewById(R.id.btnOption2);
        options[2] = (Button) findViewById(R.id.btnOption3);
        questionList = new DatabaseHandler(this).getAllQuestions2();
        for (final Button option : options) {
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String answer = questionList.get(index).getAnswer();
                    if (option.getText().toString().equals(answer)) {
                        tvMark.setText("Right!");
                        tvMark.setTextColor(Color.GREEN);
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
                index = (index + 1) % questionList.size();
                showQuestion();
            }
        });
        showQuestion();
    }

    private void showQuestion() {
        QuestionConstructor q = questionList.get(index);
        tvQuestion.setText((index + 1) + ". " + q.getQuestion());
        ivPhoto.setImageResource(q.getImage(this));
        options[0].setText(q.getOption1());
        options[1].setText(q.getOption2());
        options[2].setText(q.getOption3());
        tvMark.setText("");
    }
}
