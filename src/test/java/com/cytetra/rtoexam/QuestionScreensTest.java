/*
 * Checks the four screens that read questions from the database, after launching through the
 * splash so the database is seeded before each test. Each test drives its screen by clicking
 * buttons and reading the activity's fields, and opens each next screen with Menu.open from the
 * intent the previous one started. The take and pick helpers answer questions by comparing a
 * button's text with the stored answer.
 */
package com.cytetra.rtoexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytetra.echallan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The screens that read the seeded question database: Questions, Practice, Exam, Last minute. */
@RunWith(RobolectricTestRunner.class)
public class QuestionScreensTest {
    @Before
    public void seed() throws Exception {
        // A null intent means the splash did not hand over to home within Launch's timeout, so
        // seeding may not have finished.
        assertNotNull(Launch.toHome());
    }

    @Test
    public void questionTabsListTheQuestionsAndTheSigns() throws Exception {
        Question question = Menu.open(R.id.btnQuestion);
        Button signs = question.findViewById(R.id.tabSigns);
        assertEquals("Questions", text(question.findViewById(R.id.tabQuestions)));
        assertEquals("Signs", text(signs));
        ListView questions = question.findViewById(R.id.firstListView);
        // The list size is compared with a count from a fresh DatabaseHandler, and the lower bound
        // rules out both being empty.
        assertEquals(new DatabaseHandler(question).getAllQuestions().size(), questions.getAdapter().getCount());
        assertTrue(questions.getAdapter().getCount() > 100);
        signs.performClick();
        // Idling the main looper runs the work the tab click posted, so the second list is filled
        // before it is counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(123, ((ListView) question.findViewById(R.id.secondListView)).getAdapter().getCount());
    }

    @Test
    public void practiceMarksARightAndAWrongPick() throws Exception {
        Practice practice = Menu.open(R.id.btnPractice);
        String answer = practice.questionList.get(0).getAnswer();
        ImageView photo = practice.findViewById(R.id.ivPhoto);
        // The first question shows no picture; the same ImageView is checked again after moving
        // on.
        assertNull(photo.getDrawable());
        pick(practice.options, answer, true);
        assertEquals("Right!", text(practice.findViewById(R.id.tvMark)));
        // A wrong pick on the same question replaces the earlier mark, and the message names the
        // stored answer.
        pick(practice.options, answer, false);
        assertEquals("Wrong! Right answer: " + answer, text(practice.findViewById(R.id.tvMark)));
        practice.findViewById(R.id.btnNext).performClick();
        // question 2 is a sign question: it shows its picture
        assertEquals("2. The following sign represents", text(practice.findViewById(R.id.tvQuestion)));
        assertNotNull(photo.getDrawable());
    }

    @Test
    public void examFailsWith8RightShowsTheAnswerSheetAndRetryPassesWithAllRight() throws Exception {
        // With 8 of 15 right the exam reports a fail, and after Retry all 15 right report a pass,
        // so the pass mark lies between 9 and 15.
        Result failed = take(Menu.open(R.id.btnExam), 8);
        assertEquals("You have failed", text(failed.findViewById(R.id.tvResult)));
        assertTrue(text(failed.findViewById(R.id.tvScore)).startsWith("Your Score : 8"));
        failed.findViewById(R.id.btnViewResult).performClick();
        Result_Card card = Menu.open(shadowOf(failed).getNextStartedActivity());
        ListView sheet = card.findViewById(R.id.lvAnwers);
        // The sheet has one row per exam question, so its last index is 14.
        assertEquals(15, sheet.getAdapter().getCount());
        assertTrue(text(sheet.getAdapter().getView(14, null, sheet).findViewById(R.id.tvYourAnswer)).startsWith("Your answer: "));
        card.findViewById(R.id.btnRetry).performClick();
        // Retry starts a new Exam, taken here with every answer right.
        Result passed = take(Menu.open(shadowOf(card).getNextStartedActivity()), 15);
        assertEquals("Congratulations , You have passed ", text(passed.findViewById(R.id.tvResult)));
    }

    @Test
    public void lastMinuteListsEveryQuestionWithItsAnswer() throws Exception {
        RecycleActivity last = Menu.open(R.id.btnLastMinute);
        RecyclerView list = last.findViewById(R.id.recyclerView);
        // Idling lets the RecyclerView lay out its rows, so findViewHolderForAdapterPosition can
        // return the holder for position 1.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new DatabaseHandler(last).getAllChoiceQuestions().size(), list.getAdapter().getItemCount());
        assertEquals("A.Stop", text(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvAnswer)));
    }

    /** Answers the exam's 15 questions, the first `right` ones rightly, and opens the Result. */
    private static Result take(Exam exam, int right) throws Exception {
        // Answering the fifteenth question finishes the exam and starts the Result, which the
        // isFinishing check confirms.
        for (int i = 0; i < 15; i++) {
            // Questions before index right get their correct option, and the rest get the first
            // option whose text differs from the answer.
            pick(exam.options, exam.questions.get(i).getAnswer(), i < right);
        }
        assertTrue(exam.isFinishing());
        return Menu.open(shadowOf(exam).getNextStartedActivity());
    }

    private static void pick(Button[] options, String answer, boolean right) {
        for (Button option : options) {
            // Comparing the equality with right clicks the first matching option when right is
            // true, and the first non-matching one when it is false. If no option qualifies,
            // nothing is clicked.
            if (text(option).equals(answer) == right) {
                option.performClick();
                return;
            }
        }
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
