/*
 * Stores one row per month of tips in a SQLite table, where every data column is TEXT. Filters and
 * sorts cast the year-month key to INTEGER, so matching and ordering are numeric, not
 * string-based. Lookups return a live Cursor that the caller reads and closes.
 */
package com.draranex.tipcalculus

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class MonthlyTipOpenHelper(context: Context, factory: SQLiteDatabase.CursorFactory?)
    : SQLiteOpenHelper(context, DATABASE_NAME, factory, DATABASE_VERSION) {



    companion object {
        private val DATABASE_VERSION = 1
        private val DATABASE_NAME = "tipcalculus.db"
        val TABLE_NAME = "monthlytips"
        val COLUMN_ID = "_id"
        val COLUMN_TIPYEARMONTH = "tipyearmonth"
        val COLUMN_TIPMONTH = "tipmonth"
        val COLUMN_TIPYEAR = "tipyear"
        val COLUMN_TIPAMOUNT = "tipamount"
    }

    override fun onCreate(db: SQLiteDatabase) {
        val CREATE_TIPS_TABLE = "CREATE TABLE " + TABLE_NAME + "(" +
                COLUMN_ID + " INTEGER PRIMARY KEY," + COLUMN_TIPYEARMONTH + " TEXT," + COLUMN_TIPMONTH + " TEXT," +
                COLUMN_TIPYEAR + " TEXT," + COLUMN_TIPAMOUNT+ " TEXT" + ")"
        db.execSQL(CREATE_TIPS_TABLE)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Any version change drops the table and all stored tips, then rebuilds it empty.
        db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME")
        onCreate(db)
    }

    fun DeleteTip(tipyearmonth: String){
        val db = this.writableDatabase
        // The numeric cast means a stored "0042" matches an argument "42".
        db.delete(TABLE_NAME,"CAST($COLUMN_TIPYEARMONTH AS INTEGER) = CAST(? AS INTEGER)",arrayOf(tipyearmonth))
        // VACUUM rebuilds the database file to give back the freed space, and SQLite refuses it
        // inside an open transaction.
        db.execSQL("VACUUM")
    }
    fun InsertTip(monthlytips:MonthlyTips){
        val values = ContentValues()
        values.put(COLUMN_TIPYEARMONTH,monthlytips.tipyearmonth)
        values.put(COLUMN_TIPMONTH,monthlytips.tipmonth)
        values.put(COLUMN_TIPYEAR,monthlytips.tipyear)
        values.put(COLUMN_TIPAMOUNT,monthlytips.tipamount)
        val db = this.writableDatabase
        // No id is put, so SQLite assigns the next rowid, and the id field of MonthlyTips is never
        // stored.
        db.insert(TABLE_NAME,null,values)
        db.close()
    }
    fun DeleteoldmonthTip(tipyearmonth: String){
        val db = this.writableDatabase
        // Removes the given month and every earlier one: argument 202403 deletes 202403 and 202312
        // but keeps 202404.
        db.delete(TABLE_NAME,"CAST($COLUMN_TIPYEARMONTH AS INTEGER) <= CAST(? AS INTEGER)",arrayOf(tipyearmonth))
        db.execSQL("VACUUM")

    }

    fun getcurrMonthTip(tipyearmonth: String): Cursor {
        val db = this.readableDatabase
        return db.rawQuery("SELECT * FROM $TABLE_NAME WHERE CAST($COLUMN_TIPYEARMONTH AS INTEGER) = CAST(? AS INTEGER)"+" ORDER BY CAST($COLUMN_TIPYEARMONTH AS INTEGER) ASC",arrayOf(tipyearmonth))
    }
    fun getprevmonthTip(tipyearmonth: String): Cursor{
        val db = this.readableDatabase
        // Descending order puts the given month first if present, otherwise the nearest earlier
        // one.
        return db.rawQuery("SELECT * FROM $TABLE_NAME WHERE CAST($COLUMN_TIPYEARMONTH AS INTEGER) <= CAST(? AS INTEGER)"+" ORDER BY CAST($COLUMN_TIPYEARMONTH AS INTEGER) DESC",arrayOf(tipyearmonth))
    }

    fun getnextmonthTip(tipyearmonth: String): Cursor{
        val db = this.readableDatabase
        // Ascending order puts the given month first if present, otherwise the nearest later one.
        return db.rawQuery("SELECT * FROM $TABLE_NAME WHERE CAST($COLUMN_TIPYEARMONTH AS INTEGER) >= CAST(? AS INTEGER)"+" ORDER BY CAST($COLUMN_TIPYEARMONTH AS INTEGER) ASC",arrayOf(tipyearmonth))
    }

}
