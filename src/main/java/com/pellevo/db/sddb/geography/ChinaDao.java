/*
 * Creates a table of regions in china.db, fills it with Zhejiang province and its cities the first
 * time, and looks regions up by parent code or by exact name. Every call goes through OpenDB's
 * single shared handle: the constructor opens it, the queries reopen it if needed, and close()
 * shuts it for every user of OpenDB. Each query turns its cursor into a list of ChinaBean holding
 * code and name, and closes the cursor.
 */
package com.pellevo.db.sddb.geography;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.pellevo.db.sddb.OpenDB;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市库（china.db）：第一次打开时建表并写入浙江省及其地级市，按上级代码或名称查询
 */
public class ChinaDao {

	/**
	 * Column and table names are shared by the create statement, the inserts and the queries, so
	 * renaming one here changes all of them together.
	 */
	private static final String TABLE = "china";
	private static final String CODE = "code";
	private static final String NAME = "name";
	private static final String PARENT_CODE = "parent_code";

	/** 行政区划代码、名称、上级代码 */
	private static final String[][] AREAS = {
			{"330000", "浙江省", "0"},
			{"330100", "杭州市", "330000"},
			{"330200", "宁波市", "330000"},
			{"330300", "温州市", "330000"},
			{"330400", "嘉兴市", "330000"},
			{"330500", "湖州市", "330000"},
			{"330600", "绍兴市", "330000"},
			{"330700", "金华市", "330000"},
			{"330800", "衢州市", "330000"},
			{"330900", "舟山市", "330000"},
			{"331000", "台州市", "330000"},
			{"331100", "丽水市", "330000"},
	};

	private final File file;

	public ChinaDao(Context context) {
		file = context.getDatabasePath("china.db");
		// The databases folder may not exist yet, and openOrCreateDatabase does not create
		// folders, so it is made here first.
		file.getParentFile().mkdirs();
		SQLiteDatabase db = OpenDB.openDB(file);
		// "if not exists" lets the constructor run every time without failing on an existing
		// table.
		db.execSQL("create table if not exists " + TABLE + " (" + CODE + " text primary key, " + NAME + " text, "
				+ PARENT_CODE + " text)");
		// Rows are inserted only into an empty table, so building a new ChinaDao does not add the
		// 12 rows again.
		if (DatabaseUtils.queryNumEntries(db, TABLE) == 0) {
			// All rows are committed together: an exception before setTransactionSuccessful makes
			// endTransaction roll back every insert.
			db.beginTransaction();
			try {
				for (String[] area : AREAS) {
					ContentValues values = new ContentValues();
					values.put(CODE, area[0]);
					values.put(NAME, area[1]);
					values.put(PARENT_CODE, area[2]);
					db.insert(TABLE, null, values);
				}
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}
		}
	}

	/** 上级代码为 parentCode 的各区，按代码排序，如 "330000" 得到浙江省的各市 */
	public List<ChinaBean> getCity(String parentCode) {
		// Sorted by code, so getCity("330000") returns 11 cities starting with 330100 and ending
		// with 331100, and an unknown code gives an empty list.
		return read(OpenDB.query(file, TABLE, null, PARENT_CODE + " = ?", new String[]{parentCode}, null, null, CODE));
	}

	/** 名称正好是 name 的区，如定位得到的 "杭州市" */
	public List<ChinaBean> getCityByName(String name) {
		return read(OpenDB.query(file, TABLE, null, NAME + " = ?", new String[]{name}, null, null, CODE));
	}

	/**
	 * The finally block closes the cursor even when reading a row throws.
	 */
	private List<ChinaBean> read(Cursor cursor) {
		List<ChinaBean> list = new ArrayList<ChinaBean>();
		try {
			while (cursor.moveToNext()) {
				ChinaBean bean = new ChinaBean();
				bean.setCode(cursor.getString(cursor.getColumnIndex(CODE)));
				bean.setName(cursor.getString(cursor.getColumnIndex(NAME)));
				list.add(bean);
			}
		} finally {
			cursor.close();
		}
		return list;
	}

	/** 关闭数据库 */
	public void close() {
		// This closes the handle shared through OpenDB; the next getCity or getCityByName opens it
		// again.
		OpenDB.closeDB();
	}
}
