/*
 * Reads and writes doctor schedule rows in the docSchedule table through DatabaseHelper. Writes
 * are queued on the helper's executor and finish after the method returns. Reads run on the
 * caller's thread and turn rows back into DocSchedule objects through setBean, which reads columns
 * by position. Date lookups match a substring of the stored scheduleTime text, so a date string
 * passed in must use the same format as DateUtil.getTimeYMDHMS output.
 */
package com.pellevo.db.online.schedule;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.common.utile.NumberUtils;
import com.pellevo.appNet.parameters.in.DocSchedule;
import com.pellevo.db.online.DatabaseHelper;
import com.pellevo.utile.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class ScheduleCalendarDao {


    /**
     * An empty list returns at once, and a null list throws. All rows are inserted inside one
     * transaction on the executor thread. An exception in the loop skips setTransactionSuccessful,
     * so endTransaction rolls back every row. SQLiteDatabase.insert itself reports a failed row,
     * such as a duplicate scheduleId, by returning -1, and the loop then moves on.
     */
    public static void addDocSchedule(final List<DocSchedule> docSchedules) {
        if (docSchedules.size() == 0) {
            return;
        }
        DatabaseHelper.runable(new Runnable() {
            @Override
            public void run() {
                try {
                    // begin, success and end all run on this runnable's thread, which the
                    // thread-bound transaction requires.
                    DatabaseHelper.beginTransaction();
                    for (int i = 0; i < docSchedules.size(); i++) {
                        DocSchedule docSchedule = docSchedules.get(i);
                        ContentValues contentValues = new ContentValues();
                        // The server's scheduleId is stored explicitly, so the AUTOINCREMENT value
                        // is not used for these rows.
                        contentValues.put(DocScheduleTab.scheduleId, docSchedule.getScheduleId());
                        contentValues.put(DocScheduleTab.did, docSchedule.getDid());
                        contentValues.put(DocScheduleTab.docId, docSchedule.getDocId());
                        contentValues.put(DocScheduleTab.hosId, docSchedule.getHosId());
                        contentValues.put(DocScheduleTab.patId, docSchedule.getPatId());
                        contentValues.put(DocScheduleTab.scheduleTime, DateUtil.getTimeYMDHMS(docSchedule.getScheduleTime()));
                        contentValues.put(DocScheduleTab.schContent, docSchedule.getSchContent());
                        contentValues.put(DocScheduleTab.patName, docSchedule.getPatName());
                        contentValues.put(DocScheduleTab.sStatus, docSchedule.getsStatus());
                        contentValues.put(DocScheduleTab.pushDoc, docSchedule.getPushDoc());
                        contentValues.put(DocScheduleTab.pushPat, docSchedule.getPushPat());
                        contentValues.put(DocScheduleTab.head, docSchedule.getPatFaceUrl());
                        // The same schedule time is saved twice: as full date-time in scheduleTime
                        // for the LIKE searches, and as date only in time, which getTime returns.
                        contentValues.put(DocScheduleTab.time, DateUtil.getTimeYMD(docSchedule.getScheduleTime()));
                        DatabaseHelper.getDatabase().insert(DocScheduleTab.TABLE_NAME, null, contentValues);
                    }
                    DatabaseHelper.setTransactionSuccessful();
                } catch (Exception e) {
                    Log.e("ScheduleCalendarDao", "addDocSchedule batch rolled back", e);
                } finally {
                    DatabaseHelper.endTransaction();
                }
            }
        });
    }

    /**
     * Inserts a single row through the queued DatabaseHelper.insert, with no transaction.
     */
    public static void addDocSchedule(DocSchedule docSchedule) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(DocScheduleTab.scheduleId, docSchedule.getScheduleId());
        contentValues.put(DocScheduleTab.did, docSchedule.getDid());
        contentValues.put(DocScheduleTab.docId, docSchedule.getDocId());
        contentValues.put(DocScheduleTab.hosId, docSchedule.getHosId());
        contentValues.put(DocScheduleTab.patId, docSchedule.getPatId());
        contentValues.put(DocScheduleTab.scheduleTime, DateUtil.getTimeYMDHMS(docSchedule.getScheduleTime()));
        contentValues.put(DocScheduleTab.schContent, docSchedule.getSchContent());
        contentValues.put(DocScheduleTab.patName, docSchedule.getPatName());
        contentValues.put(DocScheduleTab.sStatus, docSchedule.getsStatus());
        contentValues.put(DocScheduleTab.pushDoc, docSchedule.getPushDoc());
        contentValues.put(DocScheduleTab.pushPat, docSchedule.getPushPat());
        contentValues.put(DocScheduleTab.head, docSchedule.getPatFaceUrl());
        contentValues.put(DocScheduleTab.time, DateUtil.getTimeYMD(docSchedule.getScheduleTime()));
        DatabaseHelper.insert(DocScheduleTab.TABLE_NAME, null, contentValues);
    }

    /**
     * 修改
     *
     * @param docSchedule
     */
    public static void changeDocSchedule(DocSchedule docSchedule) {
        // Only the two push fields change. If no row has this scheduleId, nothing is updated.
        ContentValues contentValues = new ContentValues();
        contentValues.put(DocScheduleTab.pushDoc, docSchedule.getPushDoc());
        contentValues.put(DocScheduleTab.pushPat, docSchedule.getPushPat());
        DatabaseHelper.update(DocScheduleTab.TABLE_NAME, contentValues, DocScheduleTab.scheduleId + " =? ", new String[]{docSchedule.getScheduleId()});
    }


    /**
     * 当个日程
     *
     * @param column
     * @param value
     * @return
     */
    public static DocSchedule getDocSchedule(String column, String value) {
        // column is joined into the SQL text as given, so it must be a DocScheduleTab column name,
        // while value is bound as an argument. The method returns the first matching row, or null
        // when none match.
        Cursor cursor = DatabaseHelper.query(DocScheduleTab.TABLE_NAME, null, column + " =?", new String[]{value}, null, null, null);
        DocSchedule docSchedule = null;
        if (cursor != null) {
            List<DocSchedule> list = setBean(cursor);
            if (list.size() > 0) {
                docSchedule = list.get(0);
            }
        }
        if (null != cursor) {
            cursor.close();
        }
        return docSchedule;
    }

    /**
     * 查询当个日历时间
     *
     * @param dates
     * @return
     */
    public static List<String> getTime(String dates) {
        List<String> list = new ArrayList<>();
        // The text is wrapped in % on both sides, so a year-month string matches every row of that
        // month. Any % or _ inside dates also acts as a wildcard.
        Cursor cursor = DatabaseHelper.query(DocScheduleTab.TABLE_NAME, null, DocScheduleTab.scheduleTime + " like ? ", new String[]{"%" + dates + "%"}, null, null, null);
        if (null != cursor) {
            while (cursor.moveToNext()) {
                // I_TIME (12) is valid because the null projection returns all columns in table
                // order. One entry is added per row, so a day with three schedules appears three
                // times.
                list.add(cursor.getString(DocScheduleTab.I_TIME));
            }
        }
        if (null != cursor) {
            cursor.close();
        }
        return list;
    }

    /**
     * 查询当个日历日程
     *
     * @param dates
     * @return
     */
    public static List<DocSchedule> getSchedule(String dates) {
        // The result is null only when the cursor is null; otherwise it is a list, possibly empty.
        List<DocSchedule> docSchedulesList = null;
        Cursor cursor = DatabaseHelper.query(DocScheduleTab.TABLE_NAME, null, DocScheduleTab.scheduleTime + " like ? ", new String[]{"%" + dates + "%"}, null, null, null);
        if (null != cursor) {
            docSchedulesList = setBean(cursor);
        }
        if (null != cursor) {
            cursor.close();
        }
        return docSchedulesList;
    }

    /**
     * Reads columns by I_ index, which relies on the query selecting all columns. did and patId
     * are parsed to long, and docId to int with 0 as the default. The time field receives the full
     * scheduleTime text, not the date-only time column. The caller closes the cursor.
     */
    private static List<DocSchedule> setBean(Cursor cursor) {
        List<DocSchedule> beanList = new ArrayList<>();
        if (null != cursor) {
            while (cursor.moveToNext()) {
                DocSchedule docSchedule = new DocSchedule();
                docSchedule.setScheduleId(cursor.getString(DocScheduleTab.I_scheduleId));
                docSchedule.setDid(NumberUtils.getStringToLong(cursor.getString(DocScheduleTab.I_did)));
                docSchedule.setDocId(NumberUtils.getIntDefault(cursor.getString(DocScheduleTab.I_docId), 0));
                docSchedule.setHosId(cursor.getString(DocScheduleTab.I_hosId));
                docSchedule.setPatFaceUrl(cursor.getString(DocScheduleTab.I_HEAD));
                docSchedule.setPatId(NumberUtils.getStringToLong(cursor.getString(DocScheduleTab.I_patId)));
                docSchedule.setPatName(cursor.getString(DocScheduleTab.I_patName));
                docSchedule.setPushDoc(cursor.getString(DocScheduleTab.I_pushDoc));
                docSchedule.setPushPat(cursor.getString(DocScheduleTab.I_pushPat));
                docSchedule.setSchContent(cursor.getString(DocScheduleTab.I_schContent));
                docSchedule.time = cursor.getString(DocScheduleTab.I_scheduleTime);
                docSchedule.setsStatus(cursor.getString(DocScheduleTab.I_sStatus));
                beanList.add(docSchedule);
            }
        }
        return beanList;
    }


    /**
     * Counts by loading every row into a cursor and reading its size; the cursor is closed here.
     */
    public static int getCountSchedule() {
        Cursor cursor = DatabaseHelper.query(DocScheduleTab.TABLE_NAME, null, null, null, null, null, null);
        int count = 0;
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }

    public static void delteSchedule() {
        // A null where clause deletes every row; the delete is queued and finishes after the call
        // returns.
        DatabaseHelper.delete(DocScheduleTab.TABLE_NAME, null, null);
    }

    public static void delteSchedule(String scheduleId) {
        // Removes the row whose scheduleId equals the given text, also queued on the executor.
        DatabaseHelper.delete(DocScheduleTab.TABLE_NAME, DocScheduleTab.scheduleId + " =? ", new String[]{scheduleId});
    }
}
