/*
 * Lists every multiple-choice question with its right answer and, for photo questions, its image.
 * The rows are loaded once when the screen is created and given to a RecyclerView through the
 * nested Holder and Adapter.
 */
package com.cytetra.rtoexam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetra.echallan.R;

import java.util.ArrayList;

/**
 * Last-minute revision: every multiple-choice question with its right answer.
 */
public class RecycleActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Loaded synchronously on the main thread when the screen is created; the list does not
        // change afterwards.
        recyclerView.setAdapter(new Adapter(new DatabaseHandler(this).getAllChoiceQuestions()));
    }

    /**
     * Looks up each row's three views once per inflated row, so rebinding does not search for them
     * again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        TextView tvQuestion, tvAnswer;
        ImageView ivPhoto;

        Holder(View itemView) {
            super(itemView);
            tvQuestion = itemView.findViewById(R.id.tvQuestion);
            tvAnswer = itemView.findViewById(R.id.tvAnswer);
            ivPhoto = itemView.findViewById(R.id.ivPhoto);
        }
    }

    static class Adapter extends RecyclerView.Adapter<Holder> {
        ArrayList<QuestionConstructor> questionList;

        Adapter(ArrayList<QuestionConstructor> questionList) {
            this.questionList = questionList;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself.
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.last_minute_row, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            QuestionConstructor q = questionList.get(position);
            holder.tvQuestion.setText("Q." + q.getQuestion());
            holder.tvAnswer.setText("A." + q.getAnswer());
            // A question without a photo gets resource 0, which clears any image left on a
            // recycled row.
            holder.ivPhoto.setImageResource(q.getImage(holder.itemView.getContext()));
        }

        @Override
        public int getItemCount() {
            return questionList.size();
        }
    }
}
