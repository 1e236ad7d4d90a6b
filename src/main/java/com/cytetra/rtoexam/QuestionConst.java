package com.cytetra.rtoexam;

/**
 * One question with its answer, as listed on the Questions tab.
 */
public class QuestionConst {
    String question, answer;

    /**
     * One is built per questions row by DatabaseHandler.getAllQuestions, in id order.
     */
    public QuestionConst(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
