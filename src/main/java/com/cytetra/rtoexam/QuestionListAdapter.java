/*
 * Adapter that shows each QuestionConst as one row holding its question and answer text, prefixed
 * "Q." and "A.". It keeps the list it is given by reference.
 */
package com.cytetra.rtoexam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cytetra.echallan.R;

import java.util.ArrayList;

public class QuestionListAdapter extends BaseAdapter {
    Context context;
    ArrayList<QuestionConst> questionList;
    LayoutInflater inflater;


    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the list passes one in and inflates add_question only
        // otherwise. The two text views are looked up again on every call.
        if (convertView == null)
            convertView = this.inflater.inflate(R.layout.add_question, null);
        TextView tvQuestion = convertView.findViewById(R.id.tvQuestion);
        TextView tvAnswer = convertView.findViewById(R.id.tvAnswer);
        QuestionConst qc = this.questionList.get(position);
        tvQuestion.setText("Q." + qc.getQuestion());
        tvAnswer.setText("A." + qc.getAnswer());
        return convertView;
    }

    public long getItemId(int position) {
        return position;
    }


    public int getCount() {
        return questionList.size();
    }

    /**
     * Returns the position itself rather than the QuestionConst, and getItemId also uses the
     * position, so callers get indexes, not data.
     */
    public Object getItem(int position) {
        return position;
    }

    public QuestionListAdapter(Context context, ArrayList<QuestionConst> questionList) {
        this.context = context;
        this.questionList = questionList;
        // The inflater comes from the given context, so context must not be null.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
