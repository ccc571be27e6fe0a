/*
 * Keeps at most one SQLite database open for the whole process. When a different file is asked
 * for, the open one is closed first.
 */
package com.pellevo.db.sddb;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * 打开放在文件里的 SQLite 库并查询；同一时间只开着一个库，换文件时先关上一个
 */
public class OpenDB {

	private static SQLiteDatabase db;

	/** 打开 file 处的库，没有时新建 */
	public static synchronized SQLiteDatabase openDB(File file) {
		// The open handle is reused only when it is still open and points to the same path;
		// otherwise it is replaced.
		if (db != null && db.isOpen() && db.getPath().equals(file.getPath())) {
			return db;
		}
		closeDB();
		// Creates the file if it does not exist yet; its folder must already exist.
		db = SQLiteDatabase.openOrCreateDatabase(file, null);
		return db;
	}

	/** 参数同 SQLiteDatabase.query；file 为 null（库文件没能拷出）时为 null */
	public static Cursor query(File file, String table, String[] columns, String selection, String[] selectionArgs,
							   String groupBy, String having, String orderBy) {
		if (file == null) {
			return null;
		}
		return openDB(file).query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
	}

	public static synchronized void closeDB() {
		if (db != null) {
			db.close();
			// Setting the field to null makes the next openDB call open the database again instead
			// of returning a closed handle.
			db = null;
		}
	}
}
