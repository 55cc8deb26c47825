/*
 * Runs all database work on one lazily started HandlerThread, in the order posted. execute runs
 * one SQL statement. query hands an open cursor and the database to a callback, and submit hands
 * only the database. Each task catches and logs its own failure, so one failing statement does not
 * stop the thread or later tasks.
 */
package com.dataeye.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * One background thread runs every database write, query and upload in the order they are given.
 */
class DbExecutor {

	private static Handler handler;

	/**
	 * Synchronized so two first callers cannot start two threads; every later call returns the
	 * same handler.
	 */
	static synchronized Handler getHandler() {
		if (handler == null) {
			HandlerThread thread = new HandlerThread("statkit-db");
			thread.start();
			handler = new Handler(thread.getLooper());
		}
		return handler;
	}

	static SQLiteDatabase database() {
		return EventDatabase.getHelper().getWritableDatabase();
	}

	static void execute(final String sql, final Object[] args) {
		getHandler().post(new Runnable() {
			public void run() {
				try {
					database().execSQL(sql, args);
				} catch (Throwable e) {
					Logger.error("[DbExecutor.execute],error:" + e.getMessage());
				}
			}
		});
	}

	static void query(final String table, final String[] columns, final String selection, final String[] selectionArgs,
			final String groupBy, final String having, final String orderBy, final String limit, final DbCallback callback) {
		getHandler().post(new Runnable() {
			public void run() {
				Cursor cursor = null;
				try {
					SQLiteDatabase db = database();
					cursor = db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
					callback.execute(cursor, db);
				} catch (Throwable e) {
					Logger.error("[DbExecutor.query],error:" + e.getMessage());
				} finally {
					// Closed as soon as the callback returns, so a callback must read the cursor
					// before then and not keep it.
					if (cursor != null) cursor.close();
				}
			}
		});
	}

	static void submit(final DbCallback callback) {
		getHandler().post(new Runnable() {
			public void run() {
				try {
					callback.execute(null, database());
				} catch (Throwable e) {
					Logger.error("[DbExecutor.submit],error:" + e.getMessage());
				}
			}
		});
	}
}
