/*
 * Shows the per-question review after an exam. It reads the answer lists forwarded by Result and
 * builds one map per question holding its question number, correct answer, given answer and photo.
 * It hands these maps to a ResultListAdapter. Home returns to the menu and retry starts a new
 * Exam; each of them finishes this screen.
 */
package com.cytetra.rtoexam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.cytetra.echallan.R;

import java.util.ArrayList;
import java.util.HashMap;

public class Result_Card extends AppCompatActivity {
    Button btnHome, btnRetry;
    ListView lvAnswers;
    ArrayList<QuestionConstructor> questionList;
    ResultListAdapter adapter;
    /**
     * Keys under which each row's text values are stored in the maps of originalValues.
     */
    public static String KEY_QUES = "questions";
    public static String KEY_CANS = "canswer";
    public static String KEY_YANS = "yanswer";
    public static String key_int;
    public static String key_image;
    public static String KEY_Photo = "Pphoto";
    /**
     * Row data handed to the adapter: originalValues holds one map per question, in the order of
     * questionnumbers.
     */
    ArrayList<HashMap<String, Object>> originalValues = new ArrayList<>();
    ArrayList<HashMap<String, Integer>> originalValues1 = new ArrayList<>();
    HashMap<String, Object> temp = new HashMap();
    HashMap<String, Integer> temp2 = new HashMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result__card);

        // Expects the six lists that Result forwards. The "Correct" extra keeps the same key in
        // both screens, while the others were renamed by Result.
        Bundle extras = getIntent().getExtras();
        ArrayList<String> myanswers = extras.getStringArrayList("myanswerlist");
        final ArrayList<String> questionnumbers = extras.getStringArrayList("Questionnumbers");
        final ArrayList<String> correctAnswer = extras.getStringArrayList("Correct");
        final ArrayList<Integer> image = extras.getIntegerArrayList("image");
        final ArrayList<String> photo = extras.getStringArrayList("photo");

        final ArrayList<Integer> numbers = extras.getIntegerArrayList("numbers");
        lvAnswers = findViewById(R.id.lvAnwers);
        questionList = new DatabaseHandler(this).getAllChoiceQuestions();

        // build the row data for the answers list
        for (int i = 0; i < questionnumbers.size(); i++) {
            // The lists are read in parallel by index, so each must have at least as many entries
            // as questionnumbers; a shorter list makes get throw. A new map for each row keeps
            // rows from sharing text values.
            temp = new HashMap();
            temp.put(KEY_QUES, questionnumbers.get(i));
            temp.put(KEY_CANS, correctAnswer.get(i));
            temp.put(KEY_YANS, myanswers.get(i));
            temp.put(KEY_Photo, photo.get(i));
            temp2.put(key_image, image.get(i));
            temp2.put(key_int, numbers.get(i));
            originalValues.add(temp);
            originalValues1.add(temp2);
        }
        // Besides the built maps, the adapter also receives the forwarded image and numbers lists
        // directly.
        adapter = new ResultListAdapter(this, R.layout.viewanscustom, originalValues, originalValues1, image, numbers);
        lvAnswers.setAdapter(adapter);
        btnHome = findViewById(R.id.btnHome);
        btnRetry = findViewById(R.id.btnRetry);
        btnHome.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(Result_Card.this, OptionActivity.class));
                finish();
            }
        });
        // Retry opens a new Exam screen and finishes this one.
        btnRetry.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Result_Card.this, Exam.class));
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
