package com.cytetra.rtoexam;

import android.content.Context;

/**
 * One multiple-choice question: id, question, right answer, three choices and the "photo" or
 * "nophoto" marker.
 */
public class QuestionConstructor {
    int id;
    String question, answer, option1, option2, option3, photo;

    public QuestionConstructor(int id, String question, String answer, String option1, String option2, String option3, String photo) {
        this.id = id;
        this.question = question;
        this.answer = answer;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.photo = photo;
    }

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * The drawable shown with a photo question: q<id>, looked up by name; 0 for a question
     * without a photo.
     */
    public int getImage(Context context) {
        // "photo".equals makes a null marker give 0. A missing drawable also gives 0. Id 12 looks
        // up "q12".
        return "photo".equals(photo) ? context.getResources().getIdentifier("q" + id, "drawable", context.getPackageName()) : 0;
    }
}
