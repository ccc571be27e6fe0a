/*
 * Opens one shared writable SQLite database on first use and sends writes (insert, delete, update,
 * execSQL and arbitrary runnables) to the executor from SQLSingleThreadExcutor.getInstance().
 * Queries and transaction calls run directly on the caller's thread against the same static
 * handle. Each write method calls initSQLiteDatabase first so that both the handle and the
 * executor field are set before use. The schema version follows the app's version code. Any
 * upgrade simply reruns onCreate, whose "if not exists" statement keeps existing tables and
 * creates only the missing ones.
 */
package com.pellevo.db.online;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.common.constants.ClientInfo;
import com.pellevo.MainApplication;
import com.pellevo.db.online.schedule.DocScheduleTab;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * SQLiteOpenHelper rejects versions below 1. Each app build with a higher version code
     * triggers onUpgrade on the first open.
     */
    private static final int DATABASE_VERSION = ClientInfo.getInstance().apkVerCode;

    /**
     * A single handle is shared by every caller; it is opened once and nothing here closes it.
     */
    private static SQLiteDatabase database;

    private final static String DB_NAME = "ma.db";

    public final static String SQL_CREATE_TABLE = "create table if not exists ";

    public final static String SQL_DELETE_TABLE = "drop table if exists ";

    private static SQLSingleThreadExcutor SQLSingleThreadPool;

    public DatabaseHelper() {
        super(MainApplication.mainContext, DB_NAME, null, DATABASE_VERSION);
    }


    /**
     * This can still return null when opening failed, because initSQLiteDatabase swallows the
     * exception.
     */
    public static SQLiteDatabase getDatabase() {
        if (database == null) {
            initSQLiteDatabase();
        }
        return database;
    }

    /**
     * 初始化
     */
    public static void initSQLiteDatabase() {
        if (database == null) {
            try {
                // If opening throws, the stack trace is printed and database stays null, so the
                // next call tries again.
                database = new DatabaseHelper().getWritableDatabase();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (SQLSingleThreadPool == null) {
            SQLSingleThreadPool = SQLSingleThreadExcutor.getInstance();
        }
    }

    public static void insert(final String tableName, final String nullColumnHack, final ContentValues values) {

        initSQLiteDatabase();

        // The insert runs later on the executor, so this method returns before the row exists, and
        // values must not be changed after the call.
        SQLSingleThreadPool.execute(new Runnable() {

            @Override
            public void run() {
                getDatabase().insert(tableName, nullColumnHack, values);
            }
        });
    }

    /**
     * The runnable is queued on the same executor as the write methods, so it can do several steps
     * on that thread, such as a whole transaction.
     */
    public static void runable(Runnable runnable) {
        initSQLiteDatabase();

        SQLSingleThreadPool.execute(runnable);
    }

    public static void delete(final String table, final String whereClause, final String[] whereArgs) {
        initSQLiteDatabase();

        SQLSingleThreadPool.execute(new Runnable() {

            @Override
            public void run() {
                getDatabase().delete(table, whereClause, whereArgs);
            }
        });

    }

    public static void update(final String table, final ContentValues values, final String whereClause, final String[] whereArgs) {
        initSQLiteDatabase();

        SQLSingleThreadPool.execute(new Runnable() {

            @Override
            public void run() {
                getDatabase().update(table, values, whereClause, whereArgs);
            }
        });
    }

    /**
     * This runs synchronously on the caller's thread and may not see writes still waiting on the
     * executor; the caller must close the returned cursor.
     */
    public static Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy,
                               String having, String orderBy) {
        return getDatabase().query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    public static Cursor rawQuery(String sql, String[] selectionArgs) {
        return getDatabase().rawQuery(sql, selectionArgs);
    }

    public static void execSQL(final String sql) {
        initSQLiteDatabase();

        SQLSingleThreadPool.execute(new Runnable() {

            @Override
            public void run() {
                getDatabase().execSQL(sql);
            }
        });
    }

    /**
     * Android binds a SQLite transaction to the thread that began it, so beginTransaction,
     * setTransactionSuccessful and endTransaction must all be called from one thread.
     */
    public static void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public static void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public static void endTransaction() {
        getDatabase().endTransaction();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 医生日程表
        db.execSQL(DocScheduleTab.SQL_CREATE_TABLE);


    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Columns added to an existing table are not applied here, since the table is not dropped
        // or altered.
        onCreate(db);
    }

}
