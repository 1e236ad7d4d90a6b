/*
 * Fragment that lists every stored question with its answer. Each time its view is created, it
 * reads all questions from DatabaseHandler and hands them to a QuestionListAdapter.
 */
package com.cytetra.rtoexam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.cytetra.echallan.R;

import java.util.ArrayList;

public class QuestionFrag extends Fragment {
    ListView ivQuestions;
    ArrayList<QuestionConst> questionList;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.quest_frag, container, false);
        ivQuestions = rootView.findViewById(R.id.firstListView);
        // Read on every view creation, so the list shows the database contents at that moment.
        // toString below returns a fixed label.
        questionList = new DatabaseHandler(getContext()).getAllQuestions();
        ivQuestions.setAdapter(new QuestionListAdapter(getActivity(), questionList));
        return rootView;
    }

    public String toString() {
        return "Questions";
    }

}
