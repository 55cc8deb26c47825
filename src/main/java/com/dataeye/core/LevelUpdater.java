package com.dataeye.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Callback that gets the event row cursor from DbExecutor.query and stores the level in its duration.
 */
class LevelUpdater implements DbCallback {

	final EventDatabase owner;
	private final int level;
	private final String accountId;
	private final String eventId;

	LevelUpdater(EventDatabase owner, int level, String accountId, String eventId) {
		this.owner = owner;
		this.level = level;
		this.accountId = accountId;
		this.eventId = eventId;
	}

	@Override
	public void execute(Object param, SQLiteDatabase db) {
		Cursor cursor = (Cursor) param;
		if (cursor.getCount() != 0) {
			cursor.moveToFirst();
			int id = cursor.getInt(cursor.getColumnIndex("_id"));
			db.execSQL("update dataeye_event set duration=? where _id=?", new Object[]{ level, id });
		}
	}
}
