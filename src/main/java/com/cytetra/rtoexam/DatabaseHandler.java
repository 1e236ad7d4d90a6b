/*
 * Keeps two SQLite tables keyed by question id. One holds plain question-and-answer pairs. The
 * other holds multiple-choice rows with three options and a photo marker. Both add methods go
 * through one insert helper that ignores id conflicts, so seeding the same data again leaves
 * existing rows untouched. The two readers return every row ordered by id, and an empty table
 * gives an empty list.
 */
package com.cytetra.rtoexam;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The question store that SplashActivity seeds: a question-and-answer list and a multiple-choice
 * set, each keyed by the question id.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    /**
     * Raising this number makes onUpgrade drop and recreate both tables, which discards every
     * seeded row.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "RTODATABASE";
    private static final String TABLE_QUESTIONS = "questions";
    private static final String TABLE_CHOICES = "choices";
    private static final String KEY_ID = "id";
    private static final String KEY_QUESTION = "question";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_OPTION1 = "option1";
    private static final String KEY_OPTION2 = "option2";
    private static final String KEY_OPTION3 = "option3";
    private static final String KEY_PHOTO = "photo";

    /**
     * The database file is opened lazily: onCreate runs on the first getWritableDatabase or
     * getReadableDatabase call, not here.
     */
    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // An INTEGER PRIMARY KEY id is the conflict column that CONFLICT_IGNORE checks in insert.
        db.execSQL("CREATE TABLE " + TABLE_QUESTIONS + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_QUESTION + " TEXT," + KEY_ANSWER + " TEXT)");
        // The photo column stores the marker that QuestionConstructor.getImage tests against
        // "photo" to pick drawable q<id>.
        db.execSQL("CREATE TABLE " + TABLE_CHOICES + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_QUESTION + " TEXT," + KEY_ANSWER + " TEXT,"
                + KEY_OPTION1 + " TEXT," + KEY_OPTION2 + " TEXT," + KEY_OPTION3 + " TEXT," + KEY_PHOTO + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading drops both tables before recreating them, so every version change needs the
        // questions seeded again.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUESTIONS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CHOICES);
        onCreate(db);
    }

    // An id that is already stored keeps its first row.
    public void addQuestion(int id, String question, String answer) {
        ContentValues values = new ContentValues();
        values.put(KEY_ID, id);
        values.put(KEY_QUESTION, question);
        values.put(KEY_ANSWER, answer);
        insert(TABLE_QUESTIONS, values);
    }

    /**
     * This overload shares its name with the one above but writes the choices table, not the
     * questions table.
     */
    public void addQuestion(QuestionConstructor quest) {
        ContentValues values = new ContentValues();
        values.put(KEY_ID, quest.getId());
        values.put(KEY_QUESTION, quest.getQuestion());
        values.put(KEY_ANSWER, quest.getAnswer());
        values.put(KEY_OPTION1, quest.getOption1());
        values.put(KEY_OPTION2, quest.getOption2());
        values.put(KEY_OPTION3, quest.getOption3());
        values.put(KEY_PHOTO, quest.getPhoto());
        insert(TABLE_CHOICES, values);
    }

    private void insert(String table, ContentValues values) {
        SQLiteDatabase db = getWritableDatabase();
        // CONFLICT_IGNORE skips a row whose id already exists instead of replacing it, and this
        // holds for both tables.
        db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public ArrayList<QuestionConst> getAllQuestions() {
        ArrayList<QuestionConst> questionList = new ArrayList<>();
        // Only question and answer are selected, so column 0 is the question and column 1 is the
        // answer.
        Cursor cursor = getReadableDatabase().query(TABLE_QUESTIONS, new String[]{KEY_QUESTION, KEY_ANSWER}, null, null, null, null, KEY_ID);
        while (cursor.moveToNext()) {
            questionList.add(new QuestionConst(cursor.getString(0), cursor.getString(1)));
        }
        cursor.close();
        return questionList;
    }

    public ArrayList<QuestionConstructor> getAllChoiceQuestions() {
        ArrayList<QuestionConstructor> questionList = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_CHOICES, new String[]{KEY_ID, KEY_QUESTION, KEY_ANSWER, KEY_OPTION1, KEY_OPTION2, KEY_OPTION3, KEY_PHOTO},
                null, null, null, null, KEY_ID);
        while (cursor.moveToNext()) {
            // Column indexes follow the projection order above: 0 is the id, 1 the question, 2 the
            // answer, 3 to 5 the options, 6 the photo marker.
            questionList.add(new QuestionConstructor(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6)));
        }
        cursor.close();
        return questionList;
    }
}
