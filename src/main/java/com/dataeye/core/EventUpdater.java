/*
 * DbCallback that finishes a custom event after DbExecutor hands it the cursor from
 * EventDatabase.updateEvent. It merges the new key-values into the stored JSON, turns the stored
 * online-duration baseline into elapsed time, and sets endTime to now.
 */
package com.dataeye.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dataeye.model.Account;

import java.util.Map;

class EventUpdater implements DbCallback{
	
	final EventDatabase owner;
	private final Map params;
	private final String accountId;
	private final String eventId;
	private final String eventType;
	
	EventUpdater(EventDatabase owner,Map params,String accountId,String eventId,String eventType){
		this.owner = owner;
		this.params = params;
		this.accountId = accountId;
		this.eventId = eventId;
		this.eventType = eventType;
	}
		
	public void applyUpdate(Cursor cursor,SQLiteDatabase db){
		// Only the first matching row is read, but the update applies to every row with this
		// account, event and type.
		if(cursor.getCount()!=0)
		{
			cursor.moveToFirst();
			
			String keyValueSer = cursor.getString( cursor.getColumnIndex( "keyValue" ) );
			
			Map keyValueMap = owner.jsonToMap(keyValueSer);
			// New params overwrite stored keys of the same name; when the stored JSON is missing
			// or invalid, the params alone are written.
			if(keyValueMap!=null){
				keyValueMap.putAll(this.params);
			}else{
				keyValueMap = this.params;
			}
			
			String keyValueJson = owner.mapToJson(keyValueMap);
			
			long onlineDuration = cursor.getLong( cursor.getColumnIndex( "onlineDuration" ) );
			// A baseline of 100 and a current account total of 160 store 60; a zero baseline is
			// written back unchanged.
			if(onlineDuration > 0  ){
				Account account = UserStore.getCurAccount();
				onlineDuration = account.getOnlineDuration() - onlineDuration;
			}
			String sql = "update dataeye_event set  endTime=?,keyValue=?,onlineDuration=? "
					+ " where accoundID = ? and eventID=? and type=? ";								
			db.execSQL(sql, new Object[]{ TimeUtil.currentSeconds(),keyValueJson,onlineDuration,accountId, eventId, eventType });
		}

	}

	
	@Override
	public void execute(Object param, SQLiteDatabase db) {
		applyUpdate((Cursor)param,db);
		
	}

}
