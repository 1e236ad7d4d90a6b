/*
 * Runs a 15-question test over the multiple-choice table in shuffled order, using Practice's
 * shared helpers to find the buttons and draw each question. Every tap on an option records the
 * question and the answer given, then either shows the next question or, after the fifteenth,
 * starts Result with the recorded lists as extras and finishes.
 */
package com.cytetra.rtoexam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.cytetra.echallan.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A test of 15 questions drawn at random from the multiple-choice set. Each tap records the answer
 * and moves on; after the last one Result shows the score.
 */
public class Exam extends AppCompatActivity {
    Button[] options;
    List<QuestionConstructor> questions;
    /**
     * index is the position of the question on screen within questions. score counts taps whose
     * text matched the stored answer.
     */
    int index = 0, score = 0;
    /**
     * These lists are parallel: entry i of each belongs to the i-th answered question.
     */
    ArrayList<String> myAnswers = new ArrayList<>(), questionTexts = new ArrayList<>(), correctAnswers = new ArrayList<>(), photos = new ArrayList<>();
    ArrayList<Integer> images = new ArrayList<>(), numbers = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_view);
        options = Practice.findOptions(this);
        ArrayList<QuestionConstructor> all = new DatabaseHandler(this).getAllChoiceQuestions();
        Collections.shuffle(all);
        // Needs at least 15 stored questions; with fewer, subList throws
        // IndexOutOfBoundsException.
        questions = all.subList(0, 15);
        for (final Button option : options) {
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    QuestionConstructor q = questions.get(index);
                    String answer = option.getText().toString();
                    // Scoring is exact string equality between the tapped button's text and the
                    // stored answer.
                    if (answer.equals(q.getAnswer())) score++;
                    myAnswers.add(answer);
                    questionTexts.add(q.getQuestion());
                    correctAnswers.add(q.getAnswer());
                    // getImage gives 0 for a question without a photo, so images stays aligned
                    // with the other lists.
                    images.add(q.getImage(Exam.this));
                    numbers.add(q.getId());
                    photos.add(q.getPhoto());
                    // Incremented only after recording, so every list entry belongs to the
                    // question that was just answered.
                    index++;
                    if (index < questions.size()) {
                        showQuestion();
                    } else {
                        Intent intent = new Intent(Exam.this, Result.class);
                        intent.putExtra("score", score);
                        intent.putStringArrayListExtra("myanswer", myAnswers);
                        // The extra named questionnumbers carries the question texts; the ids go
                        // under Numbers.
                        intent.putStringArrayListExtra("questionnumbers", questionTexts);
                        intent.putStringArrayListExtra("Correct", correctAnswers);
                        intent.putIntegerArrayListExtra("Image", images);
                        intent.putIntegerArrayListExtra("Numbers", numbers);
                        intent.putStringArrayListExtra("photo", photos);
                        startActivity(intent);
                        // Finishing removes the test from the back stack, so Back from Result does
                        // not return to the finished test.
                        finish();
                    }
                }
            });
        }
        showQuestion();
    }

    private void showQuestion() {
        // For example, index 0 shows the prefix "1/15. ".
        Practice.showQuestion(this, (index + 1) + "/15. ", questions.get(index), options);
    }
}
