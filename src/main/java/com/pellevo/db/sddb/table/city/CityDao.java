/*
 * Queries a city table in an on-device database file for rows whose index is greater than a given
 * value, optionally filtered by a name substring. Both queryTab overloads build a selection with
 * placeholders and pass it to OpenDB.query along with the file resolved when the object is built.
 * They then share readCursor, which turns at most 30 rows into CityBean objects and closes the
 * cursor.
 */
package com.pellevo.db.sddb.table.city;

import android.database.Cursor;
import android.text.TextUtils;

import com.common.utile.FileUtil;
import com.pellevo.MainApplication;
import com.pellevo.db.sddb.OpenDB;

import java.io.File;
import java.util.ArrayList;

public class CityDao {

    private String fileDbName = "locality.db";
    private File file = FileUtil.getFile(MainApplication.mainContext, fileDbName,
            fileDbName, false);


    public CityDao() {

    }

    public ArrayList<CityBean> queryTab(String intex, String cityName) {
        ArrayList<CityBean> list = new ArrayList<CityBean>();
        Cursor cursor;

        String whereSql = "";
        String[] whereArgs;
        // With no name, only the index filter applies. Otherwise the name is wrapped in % so LIKE
        // matches it anywhere ("an" becomes "%an%"), and the args follow placeholder order: name
        // first, then index.
        if (TextUtils.isEmpty(cityName)) {
            whereSql = CityTab.CITY_INDEX + " >?";
            whereArgs = new String[]{intex};
        } else {
            whereSql = CityTab.CITY_NAME+" like ? ";
            whereSql += " and ";

            whereSql += CityTab.CITY_INDEX+" >?";
            whereArgs = new String[]{"%"+cityName+"%",intex};
        }
        cursor = OpenDB.query(file, CityTab.TABLE_NAME, null, whereSql, whereArgs, null, null,
                null);


        return readCursor(cursor);
    }

    public ArrayList<CityBean> queryTab(String intex) {
        ArrayList<CityBean> list = new ArrayList<CityBean>();
        Cursor cursor;

        String whereSql = CityTab.CITY_INDEX + " >?";
        String[] whereArgs = new String[]{intex};
        cursor = OpenDB.query(file, CityTab.TABLE_NAME, null, whereSql, whereArgs, null, null,
                null);


        return readCursor(cursor);
    }

    /**
     * Reads columns by the fixed positions in CityTab, so the cursor's columns must come in table
     * order. A null cursor yields an empty list.
     */
    private ArrayList<CityBean> readCursor(Cursor cursor) {
        ArrayList<CityBean> list = new ArrayList<CityBean>();

        if (cursor != null) {
            while (cursor.moveToNext()) {

                CityBean b = new CityBean();

                b.index = cursor.getString(CityTab.I_CITY_INDEX);
                b.cityName = cursor.getString(CityTab.I_CITY_NAME);
                b.cityId = cursor.getString(CityTab.I_CITY_ID);

                list.add(b);
                // Stops after 30 rows; any further rows in the cursor are left unread.
                if (list.size() == 30) {
                    break;
                }
            }
            cursor.close();

            return list;
        } else {
            return list;
        }
    }

    /**
     * 关闭数据库
     */
    public void close() {
        OpenDB.closeDB();
    }

}
