package com.dataeye.core;

import android.database.sqlite.SQLiteDatabase;

/**
 * Work run on the database thread with its handle.
 */
interface DbCallback {
	void execute(Object param, SQLiteDatabase db);
}
