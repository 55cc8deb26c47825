/*
 * Creates the local SQLite file statkit.db at schema version 1, with five tables of records
 * waiting for upload: events, payments, online sessions, monitored calls and error reports.
 */
package com.dataeye.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Schema of the records waiting for upload; each unique key is the one its "insert or replace" merges on.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	public DatabaseHelper(Context context) {
		super(context, "statkit.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// At most one row per account, event id and type: an insert-or-replace with the same three
		// overwrites that row instead of adding one.
		db.execSQL("create table dataeye_event(_id integer primary key autoincrement, accoundID text, eventID text, keyValue text,"
				+ " startTime integer default 0, endTime integer default 0, type text default '', createTime integer default 0,"
				+ " duration integer default 0, onlineDuration integer default 0, unique(accoundID, eventID, type))");
		// Payments have no unique key, so each charge stays a row of its own.
		db.execSQL("create table dataeye_payment(_id integer primary key autoincrement, accoundID text, orderID text, level integer,"
				+ " iapID text, payType text, currencyAmount real, virtualCurrencyAmount real, currencyType text,"
				+ " createTime integer default 0, payTime integer default 0, isFirstPayment integer default 0)");
		// One session row per account and login time.
		db.execSQL("create table dataeye_online(_id integer primary key autoincrement, accoundID text, level integer,"
				+ " onlineTime integer, loginTime integer, isFirstLogin integer, createTime integer, unique(accoundID, loginTime))");
		// One row per account, monitor name and caller.
		db.execSQL("create table dataeye_oss(_id integer primary key autoincrement, accoundID text, monitorName text, callerDesc1 text,"
				+ " costTime integer, succTimes integer, failTimes integer, createTime integer, unique(accoundID, monitorName, callerDesc1))");
		db.execSQL("create table dataeye_error_report(_id integer primary key autoincrement, errorTime integer, title text, content text)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
