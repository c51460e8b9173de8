/*
 * Gives every subclass one shared static database handle, opened on demand through the DbHelper
 * singleton. The transaction calls do nothing while that handle is null or closed.
 */
package com.talritix.basiclib.database;

import android.database.sqlite.SQLiteDatabase;

public abstract class BaseDao {
	/**
	 * 数据库
	 */
	protected static SQLiteDatabase db;

	/**
	 * 打开连接
	 */
	public final synchronized void open() {
		// Reopens after close(), since a closed handle stays non-null. DbHelper.initDatabase must
		// have run before this.
		if (db == null || !db.isOpen()) {
			db = DbHelper.getInstance().getWritableDatabase();
		}
	}

	/**
	 * 关闭连接
	 */
	public final synchronized void close() {
		if (db != null && db.isOpen()) {
			db.close();
		}
	}

	public final synchronized void beginTransaction() {
		if (db != null && db.isOpen()) {
			db.beginTransaction();
		}
	}

	public final synchronized void endTransaction() {
		if (db != null && db.isOpen()) {
			db.endTransaction();
		}
	}

	public final synchronized void setTransactionSuccessful() {
		if (db != null && db.isOpen()) {
			db.setTransactionSuccessful();
		}
	}
}
