/*
 * Keeps recently viewed vehicles in one SQLite table keyed by registration number. addVehicle maps
 * a string list to columns by position and replaces any row with the same number. getAllVehicles
 * returns each row as a list in the same column order. removeVehicle deletes by number and reports
 * the count. Each method opens and closes its own database handle. VehicleDetails and
 * MyCustomAdapter depend on this same position order.
 */
package com.cytetra.vehicleowner.recent;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;

import java.util.ArrayList;

public class DataBaseHandler extends SQLiteOpenHelper {

    // All Static variables
    // Database Version
    public static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "history_db";

    // Vehicle table name
    private static final String TABLE_VEHICLE = "recent_history";

    // Vehicle table column names
    private static final String REG_AUTH = "regauth";
    /**
     * Primary key: a second insert with the same number replaces the row, and a delete by number
     * removes at most one row.
     */
    private static final String REG_NO = "regno";
    private static final String REG_DATE = "regdate";
    private static final String CHASSIS_NO = "chassis";
    private static final String ENGINE_NO = "engine";
    private static final String REG_NAME = "regname";
    private static final String TYPE = "type";
    private static final String FUEL_TYPE = "fuel_type";
    private static final String MAKER = "maker";
    private static final String FITUPTO = "fitupto";
    private static final String INSUPTO = "insupto";
    private static final String FUEL_NORMS = "fuel_norms";
    /**
     * Read by getAllVehicles but never set by addVehicle, so it comes back null.
     */
    private static final String TAX = "tax_upto";

    public DataBaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order matches the list indices used by addVehicle and by getAllVehicles, with
        // tax_upto appended as index 12.
        String CREATE_VEHICLE_TABLE = "CREATE TABLE "+TABLE_VEHICLE+"("
                + REG_AUTH + " TEXT,"
                + REG_NO + " TEXT  PRIMARY KEY,"
                + REG_DATE + " TEXT,"
                + CHASSIS_NO + " TEXT,"
                + ENGINE_NO + " TEXT,"
                + REG_NAME + " TEXT,"
                + TYPE + " TEXT,"
                + FUEL_TYPE + " TEXT,"
                + MAKER + " TEXT,"
                + FITUPTO + " TEXT,"
                + INSUPTO + " TEXT,"
                + FUEL_NORMS + " TEXT,"
                + TAX + " TEXT"
                +")";
        db.execSQL(CREATE_VEHICLE_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_VEHICLE);

        // Create tables again
        onCreate(db);
    }

    // Adding or replacing a vehicle
    public void addVehicle(ArrayList<String> array) {
        // The list needs at least twelve entries. With fewer, array.get throws before the insert
        // runs.
        SQLiteDatabase db = this.getWritableDatabase();

        // Under CONFLICT_REPLACE below, an existing row with this registration number is deleted
        // and the new values inserted, so one number never yields two rows.
        ContentValues values = new ContentValues();
        values.put(REG_AUTH, array.get(0));
        values.put(REG_NO, array.get(1));
        values.put(REG_DATE, array.get(2));
        values.put(CHASSIS_NO,array.get(3));
        values.put(ENGINE_NO,array.get(4));
        values.put(REG_NAME, array.get(5));
        values.put(TYPE,array.get(6));
        values.put(FUEL_TYPE,array.get(7));
        values.put(MAKER,array.get(8));
        values.put(FITUPTO,array.get(9));
        values.put(INSUPTO,array.get(10));
        values.put(FUEL_NORMS,array.get(11));
        // Inserting Row
        db.insertWithOnConflict(TABLE_VEHICLE, null, values,SQLiteDatabase.CONFLICT_REPLACE);
       db.close(); // Closing database connection
    }


    /**
     * Returns 1 when the number was stored and 0 when it was not, since the number is the primary
     * key. MyCustomAdapter treats only 1 as success.
     */
    public int removeVehicle(String reg_no) {
        SQLiteDatabase db = this.getWritableDatabase();
        // deleting row
        int numberOfRowsAffected= db.delete(TABLE_VEHICLE,REG_NO + "= ?",new String[]{reg_no});
        db.close();
        return numberOfRowsAffected;
    }


    // Getting all vehicles
    public ArrayList<ArrayList<String>> getAllVehicles() {
        ArrayList<ArrayList<String>> vehicleList = new ArrayList<ArrayList<String>>();

        SQLiteDatabase db = this.getReadableDatabase();

        final SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        final String columns[] ={REG_AUTH,REG_NO,REG_DATE,CHASSIS_NO,ENGINE_NO,REG_NAME,TYPE,FUEL_TYPE,MAKER,FITUPTO,INSUPTO,FUEL_NORMS,TAX};
        queryBuilder.setTables(TABLE_VEHICLE);

        // No sort order is requested, so rows come back in whatever order SQLite returns.
        Cursor cursor = queryBuilder.query(db, columns, null, null, null, null, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ArrayList<String> simpleList = new ArrayList<String>();
                // Copies every selected column, so each row list holds thirteen strings in the
                // order of the columns array.
                for (int i=0;i<cursor.getColumnCount();i++){
                    simpleList.add(cursor.getString(i));
                }
                vehicleList.add(simpleList);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return vehicleList;
    }
}
