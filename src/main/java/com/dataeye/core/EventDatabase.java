/*
 * SQLite-backed store for analytics data waiting to be uploaded: error reports, login-interrupt
 * records, monitor counters, custom events and payments. init creates the single instance and its
 * DatabaseHelper. Most inserts and updates go through DbExecutor. The query and delete methods
 * take a caller-supplied SQLiteDatabase, so a batch can be read, sent, and then deleted by exactly
 * those _id values. Event key-value maps are stored as JSON text, and some inserts use "insert or
 * replace" with COALESCE subqueries to add to stored counters.
 */
package com.dataeye.core;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.dataeye.EventType;
import com.dataeye.model.Account;
import com.dataeye.model.ErrorReport;
import com.dataeye.model.EventRecord;
import com.dataeye.model.LoginInterruptRecord;
import com.dataeye.model.OssRecord;
import com.dataeye.model.PaymentRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventDatabase {
	
	private static EventDatabase instance;
	/**
	 * Set by the constructor and shared through getHelper; insertErrorReport opens its writable
	 * database through it.
	 */
	private static DatabaseHelper helper  = null;
	private SQLiteDatabase database = null;  
	
	private final int retentionSeconds = 7 * 24 * 60 * 60;   //7天
	/**
	 * Row limit for the online-record and oss queries, passed to SQLite as the string "10".
	 */
	private final int maxRows = 10;  //单次查询的最大条数 
	
	/**
	 * Opens a writable database once and closes it at once in finally; a SQLException is only
	 * printed, so the instance is still created.
	 */
	private EventDatabase( Context context ){
		
		helper = new DatabaseHelper(context);
		try{
			database = helper.getWritableDatabase();
		}catch(SQLException e){
			e.printStackTrace();
		}finally{
			if( database != null )
				database.close();
		}
	}
	
	/**
	 * Returns null until init has been called.
	 */
	public static EventDatabase getInstance(){
		return instance;
	}
	
	/**
	 * Returns "" for a null map or when conversion throws; otherwise returns the JSON object text,
	 * so a map from a to 1 becomes {"a":"1"}.
	 */
	String mapToJson(Map<String, String> keyValue){
		String jsonKeyValue = "";
		JSONObject jsonObject = null;			
		try {
		    if(keyValue == null)
		         jsonObject = null; 
		    else{
			     jsonObject = new JSONObject(keyValue);
			     jsonKeyValue = jsonObject.toString();
		    }
        } catch (Exception e) {
    	   Logger.info("[DCAgent.getEventMap],error:" + e.getMessage());
           jsonKeyValue = "";
        }
        return jsonKeyValue;
	}
	
    /**
     * Returns null for null input or malformed JSON; values are read with getString, so {"n":5}
     * yields the entry n to "5".
     */
    Map jsonToMap(String keyValue) {

        if (keyValue == null)
            return null;

        JSONObject jsonObject;
        Map keyValueMap = new HashMap();

        try {
            jsonObject = new JSONObject(keyValue);
            Iterator it = jsonObject.keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                String value = jsonObject.getString(key);
                keyValueMap.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            keyValueMap = null;
        }

        return keyValueMap;
    }
	
	/**
	 * Only the first call creates the instance; later contexts are ignored.
	 */
	public static void init(Context context ){
		if( instance == null ){
			instance = new EventDatabase(context);
		}
	}

	public static DatabaseHelper getHelper() {
		return helper;
	}

	/**
	 * Reads only the newest error report, ordered by _id descending with limit 1. The content text
	 * is turned back into bytes with Compressor.decode, the reverse of the Compressor.encode call
	 * in insertErrorReport. Any exception while reading is swallowed, and the rows read so far are
	 * returned.
	 */
	public ArrayList queryErrorReports(SQLiteDatabase db){
		
		Cursor cursor = db.query(
				"dataeye_error_report", 
				null, 
				null, 
				null, 
				null, 
				null, 
				"_id desc", 
				"1");
		ArrayList errorReportList = new ArrayList();
		
		try{
			if(cursor.getCount() !=0 ){
				ErrorReport errorReport;	
				cursor.moveToFirst();
				do{
					errorReport = new ErrorReport();
					
					errorReport.setId( cursor.getInt( cursor.getColumnIndex("_id") ) );
					errorReport.setErrorTime( cursor.getInt( cursor.getColumnIndex( "errorTime" ) ) );
					errorReport.setTitle( cursor.getString( cursor.getColumnIndex( "title" ) ) );
					errorReport.setContent(Compressor.decode(cursor.getString( cursor.getColumnIndex( "content" ) )));
					
					errorReportList.add(errorReport);
				}while( cursor.moveToNext() );
			}
		}catch(Throwable e){
		}finally{
			cursor.close();
		}
		
		return errorReportList;
	}
	
	/**
	 * Collects each report's _id and deletes them in one statement, so ids 3 and 7 give "_id IN
	 * (3,7)". A null or empty list returns early, so no empty IN () is ever built.
	 */
	public void deleteErrorReports(SQLiteDatabase db , List errorReportList ){
		
		if(errorReportList == null || errorReportList.isEmpty()) {		
			return;
		}
		List errorReportIds = new ArrayList();
		for(int index = 0; index < errorReportList.size(); index++){
			ErrorReport errorReport = (ErrorReport)errorReportList.get(index);
			int id = errorReport.getId();
			errorReportIds.add( id );
		}
		
		String sql = String.format("DELETE FROM dataeye_error_report WHERE _id IN (%s)",
				TextUtils.join(",", errorReportIds.toArray()) );
		db.execSQL( sql );
		
	}
	
	/**
	 * Writes directly through the helper's writable database on the calling thread, storing the
	 * content bytes as text via Compressor.encode.
	 */
	public void insertErrorReport(ErrorReport errorReport ){
		
		SQLiteDatabase db = getHelper().getWritableDatabase();
		String sql = "insert   into dataeye_error_report(errorTime,title,content) values(?,?,?) ";
		
		db.execSQL(sql, new Object[]{ errorReport.getErrorTime(), errorReport.getTitle(),Compressor.encode(errorReport.getContent())   });
		 
	}
	
	/**
	 * Returns at most maxRows (10) records for the account, newest createTime first; an
	 * isFirstLogin of 1 maps to true and any other value to false.
	 */
	public ArrayList queryOnlineRecords(String accountId ,SQLiteDatabase db){
		String selection = "accoundID=? ";
		String[] selectionArgs = { accountId };
		String limit = String.valueOf( maxRows  );
		Cursor cursor = db.query(
				"dataeye_online", 
				null, 
				selection, 
				selectionArgs, 
				null, 
				null, 
				" createTime desc ", 
				limit);
		ArrayList onlineRecordList = new ArrayList();
		
		try{
			if(cursor.getCount() !=0 ){
				LoginInterruptRecord onlineRecord;	
				cursor.moveToFirst();
				do{
					onlineRecord = new LoginInterruptRecord();
					
					onlineRecord.setId( cursor.getInt( cursor.getColumnIndex("_id") ) );
					onlineRecord.setLevel( cursor.getInt( cursor.getColumnIndex( "level" ) ) );
					onlineRecord.setOnlineTime( cursor.getInt( cursor.getColumnIndex( "onlineTime" ) ) );
					onlineRecord.setLoginTime( cursor.getInt( cursor.getColumnIndex( "loginTime" ) ) );
					onlineRecord.setFirstLogin(  cursor.getInt( cursor.getColumnIndex( "isFirstLogin" ))==1?true:false );
					
				    onlineRecordList.add(onlineRecord);
				}while( cursor.moveToNext() );
			}
		}catch(Throwable e){
		}finally{
			cursor.close();
		}
		
		return onlineRecordList;
	}
	
	/**
	 * Same id-collecting bulk delete as deleteErrorReports, applied to dataeye_online.
	 */
	public void deleteOnlineRecords(SQLiteDatabase db , List onlineRecordList ){
		
		if(onlineRecordList == null || onlineRecordList.isEmpty()) {		
			return;
		}
		List onlineRecordIds = new ArrayList();
		for(int index = 0; index < onlineRecordList.size(); index++){
			LoginInterruptRecord onlineRecord = (LoginInterruptRecord)onlineRecordList.get(index);
			int id = onlineRecord.getId();
			onlineRecordIds.add( id );
		}
		
		String sql = String.format("DELETE FROM dataeye_online WHERE _id IN (%s)",
				TextUtils.join(",", onlineRecordIds.toArray()) );
		db.execSQL( sql );
		
	}
	
	
	/**
	 * Accumulating upsert keyed by account, monitorName and callerDesc1. Each COALESCE subquery
	 * reads the stored value, or 0 when no row exists, and adds the new one. A stored costTime of
	 * 40 plus a record costTime of 15 writes 55.
	 */
	public void insertOss(String accountId,OssRecord record){
		
		String sql = "insert or replace into dataeye_oss"
				+"(accoundID,monitorName,callerDesc1,costTime,succTimes,failTimes,createTime)  "
				+"values(?,?,?, "
				+"COALESCE((SELECT costTime FROM dataeye_oss WHERE accoundID = ? and monitorName=? and callerDesc1=?), 0)+?, "
				+"COALESCE((SELECT succTimes FROM dataeye_oss WHERE accoundID = ? and monitorName=? and callerDesc1=?), 0)+?, "
				+"COALESCE((SELECT failTimes FROM dataeye_oss WHERE accoundID = ? and monitorName=? and callerDesc1=?), 0)+?, "
				+"? )";
		
		// The account, monitor name and caller description repeat once per subquery, matching the
		// placeholder order in the statement above.
		DbExecutor.execute(sql, new Object[]{accountId,record.getMonitorName(),record.getCallerDesc(),
				accountId,record.getMonitorName(),record.getCallerDesc(), record.getCostTime(), 
				accountId,record.getMonitorName(),record.getCallerDesc(), record.getSuccTimes(), 
				accountId,record.getMonitorName(),record.getCallerDesc(), record.getFailTimes(), 
				TimeUtil.currentSeconds()
		});
		
			
	}
	
	/**
	 * Like queryOnlineRecords: at most 10 rows for the account, newest first, with the _id kept so
	 * deleteOss can remove exactly these rows.
	 */
	public ArrayList queryOss(String accountId,SQLiteDatabase db){
		String selection = "accoundID=?";
		String[] selectionArgs = { accountId};
		String limit = String.valueOf( maxRows  );
		Cursor cursor = db.query(
				"dataeye_oss", 
				null, 
				selection, 
				selectionArgs, 
				null, 
				null, 
				"createTime desc", 
				limit);
		ArrayList ossList = new ArrayList();
		
		try{
			if(cursor.getCount() !=0 ){
				OssRecord ossRecord;	
				cursor.moveToFirst();
				do{
					ossRecord = new OssRecord();
					
					ossRecord.setMonitorName( cursor.getString( cursor.getColumnIndex("monitorName") ) );
					ossRecord.setCallerDesc(cursor.getString( cursor.getColumnIndex("callerDesc1") ));
					ossRecord.setCostTime( cursor.getLong( cursor.getColumnIndex("costTime") ) );
					ossRecord.setSuccTimes( cursor.getInt( cursor.getColumnIndex("succTimes") ) );
		            ossRecord.setFailTimes( cursor.getInt( cursor.getColumnIndex("failTimes") ) );
		            ossRecord.setId( cursor.getInt( cursor.getColumnIndex("_id") ) );
				
					ossList.add(ossRecord);
				}while( cursor.moveToNext() );
			}
		}catch(Throwable e){
		}finally{
			cursor.close();
		}
		
		return ossList;
	}
	
	/**
	 * Same id-collecting bulk delete as deleteErrorReports, applied to dataeye_oss.
	 */
	public void deleteOss(SQLiteDatabase db , List ossList ){
		
		if(ossList == null || ossList.isEmpty()) {		
			return;
		}
		List ossIds = new ArrayList();
		for(int index = 0; index < ossList.size(); index++){
			OssRecord ossRecord = (OssRecord)ossList.get(index);
			int id = ossRecord.getId();
			ossIds.add( id );
		}
		
		String sql = String.format("DELETE FROM dataeye_oss WHERE _id IN (%s)",
				TextUtils.join(",", ossIds.toArray()) );
		db.execSQL( sql );
		
	}
	
	
	
	/**
	 * Queued through DbExecutor; isFirstLogin is stored as 1 or 0, and createTime is set to the
	 * current seconds.
	 */
	public void insertLoginInterrupt(String accountId , LoginInterruptRecord onlineRecord)
	{
		String sql = "insert  or replace into dataeye_online(accoundID,level,onlineTime,loginTime,isFirstLogin,createTime)  values(?,?,?,?,?,?)";
	    DbExecutor.execute(sql, new Object[]{accountId,onlineRecord.getLevel(),onlineRecord.getOnlineTime(),onlineRecord.getLoginTime(),onlineRecord.isFirstLogin()==false?0:1, TimeUtil.currentSeconds() });
		
	}
	
	/**
	 * Runs the same statement as insertLoginInterrupt directly on the given database instead of
	 * through DbExecutor.
	 */
	public void insertLoginInterruptWithDb(String accountId , LoginInterruptRecord onlineRecord,SQLiteDatabase db)
	{
	    String sql = "insert  or replace into dataeye_online(accoundID,level,onlineTime,loginTime,isFirstLogin,createTime)  values(?,?,?,?,?,?)";
	    db.execSQL(sql, new Object[]{accountId,onlineRecord.getLevel(),onlineRecord.getOnlineTime(),onlineRecord.getLoginTime(),onlineRecord.isFirstLogin()==false?0:1, TimeUtil.currentSeconds() });
	        
	}
	
	
	/**
	 * Adds count to the duration column of the event's EventCount row, so counts of 2 and then 3
	 * add up to 5, in the same way insertOss sums its counters.
	 */
	public void insertEventCount(String accountId , String eventId ,int count)
	{
		String sql = "insert or replace into dataeye_event(accoundID,eventID,type,duration)  values(?,?,?, " +
		             "COALESCE((SELECT duration FROM dataeye_event WHERE accoundID = ? and eventID = ? and type=?), 0)+?) ";
		
		DbExecutor.execute( sql, new Object[]{ accountId,eventId,EventType.EventCount.val(), accountId,eventId,EventType.EventCount.val(),count});
		
	}
	
	/**
	 * onceParam is written to both startTime and createTime. When it is positive, the current
	 * account's online duration is stored as a baseline, and finishEvent and EventUpdater later
	 * subtract it. In that case UserStore.getCurAccount() is dereferenced, so a current account
	 * must exist.
	 */
	public void insertEvent(String accountId , String eventId,int onceParam , String type ,Map<String, String> keyValue,long duration)
	{
		String keyValueJson = mapToJson(keyValue);
		String sql = "insert or replace into dataeye_event"
		+"(accoundID,eventID,keyValue,startTime,type,createTime,duration,onlineDuration)  "
		+"values(?,?,?,?,?,?,?,?) ";
		long onlineDuration = 0;
		if(onceParam > 0){
			Account account = UserStore.getCurAccount();
			onlineDuration = account.getOnlineDuration();
		}
		DbExecutor.execute( sql, new Object[]{ accountId,eventId,keyValueJson,onceParam, type,onceParam, duration, onlineDuration});
		
	}
	
	public void finishEvent(String accountId , String eventId,String type)
	{
		String tp = "";
		// A null or empty type matches only rows whose type is the empty string.
		if(TextUtils.isEmpty(type) == false) tp = type;
		// Replaces the stored baseline with elapsed online time: a baseline of 100 and a current
		// total of 160 store 60. Setting endTime makes the row qualify for queryEvents.
		String sql = "update dataeye_event set  endTime=?,onlineDuration=?-onlineDuration "
				+ "where accoundID = ? and eventID=? and type=? ";
		
		Account account = UserStore.getCurAccount();
		DbExecutor.execute( sql, new Object[]{  TimeUtil.currentSeconds(),account.getOnlineDuration(),accountId, eventId,tp});
		
	}
	
	/**
	 * The actual merge and update run in EventUpdater once DbExecutor has queried the matching
	 * row.
	 */
	public void updateEvent(String accountId , String eventId ,Map<String, String> keyValue,String type)
	{
		DbExecutor.query(
				"dataeye_event", 
				null, 
				"accoundID=? and eventID=? and type=? ", 
				new String[] { accountId,eventId,type }, 
				null, 
				null, 
				null, 
				null,
				new EventUpdater(this,keyValue,accountId,eventId,type));				
		
	}
	
	public void insertPayment(String accountId, int level,String payType ,String iapId , double currencyAmount,String currencyType,double virtualCurrencyAmount, int isFirstPayment)
	{
		int now = TimeUtil.currentSeconds();
		// orderID is the current seconds value as text, so a time of 12345 gives "12345". Setting
		// payTime now makes the row visible to queryPayments straight away.
		String orderID = now + "";
		String sql = "insert or replace into dataeye_payment"
				+"(accoundID,orderID,level,iapID,payType,currencyAmount, virtualCurrencyAmount,currencyType,createTime,payTime,isFirstPayment)  "
				+"values(?,?,?,?,?,?,?,?,?,?,?) ";
		
		DbExecutor.execute(sql, new Object[]{accountId,orderID,level,iapId,payType,currencyAmount,virtualCurrencyAmount,currencyType, now ,now,isFirstPayment });
		
	}
	
	/**
	 * Leaves payTime unset; updatePaymentFlags stamps it later, and queryPayments returns only
	 * rows whose payTime is not 0.
	 */
	public void insertPaymentRecord(String accountId,String orderId,int level,String payType,String iapId ,double currencyAmount,String currencyType,double virtualCurrencyAmount )
	{
		String sql = "insert or replace into dataeye_payment(accoundID,orderID,level,iapID,payType,currencyAmount, virtualCurrencyAmount,currencyType,createTime)  values(?,?,?,?,?,?,?,?,?) ";
				
		DbExecutor.execute(sql , new Object[]{accountId,orderId,level,iapId,payType,currencyAmount,virtualCurrencyAmount,currencyType, TimeUtil.currentSeconds() });
		
		
	}
	
	public void updatePaymentFlags(String accountId,String orderId,int isFirstPayment){
		
		String sql = "update dataeye_payment"
				+" set payTime=? , isFirstPayment=?"
				+" where accoundID=? and orderID=?";				
		DbExecutor.execute(sql, new Object[]{TimeUtil.currentSeconds(),isFirstPayment,accountId,orderId });
	}
	
	/**
	 * No limit: every paid row for the account is returned, newest createTime first.
	 */
	public ArrayList queryPayments(String accountId ,SQLiteDatabase db){
		String selection = "accoundID=? and payTime!=0 ";
		String[] selectionArgs = { accountId };
		Cursor cursor = db.query(
				"dataeye_payment", 
				null, 
				selection, 
				selectionArgs, 
				null, 
				null, 
				" createTime desc ", 
				null);
		ArrayList paymentRecordList = new ArrayList();
		
		try{
			if(cursor.getCount() !=0 ){
				PaymentRecord paymentRecord;	
				cursor.moveToFirst();
				do{
					paymentRecord = new PaymentRecord();
					
					paymentRecord.setId( cursor.getInt( cursor.getColumnIndex("_id") ) );
					paymentRecord.setLevel( cursor.getInt( cursor.getColumnIndex( "level" ) ) );
					paymentRecord.setIapId( cursor.getString( cursor.getColumnIndex( "iapID" ) ) );
					paymentRecord.setPayTime( cursor.getInt( cursor.getColumnIndex( "payTime" ) ) );
					paymentRecord.setPayType( cursor.getString( cursor.getColumnIndex( "payType" ) ) );
					paymentRecord.setCurrencyAmount( cursor.getDouble( cursor.getColumnIndex( "currencyAmount" ) ) );
					paymentRecord.setCurrencyType( cursor.getString( cursor.getColumnIndex( "currencyType" ) ) );
					paymentRecord.setVirtualCurrencyAmount( cursor.getDouble( cursor.getColumnIndex( "virtualCurrencyAmount" ) ) );
                    paymentRecord.setFirstPayment(  cursor.getInt( cursor.getColumnIndex( "isFirstPayment" ) )==1?true:false );
					
				    paymentRecordList.add(paymentRecord);
				}while( cursor.moveToNext() );
			}
		}catch(Throwable e){
		}finally{
			cursor.close();
		}
		
		return paymentRecordList;
	}
	
	public void deletePayments(SQLiteDatabase db , List paymentRecordList ){
		
		if(paymentRecordList == null || paymentRecordList.isEmpty()) {		
			return;
		}
		List paymentRecordIds = new ArrayList();
		for(int index = 0; index < paymentRecordList.size(); index++){
			PaymentRecord paymentRecord = (PaymentRecord)paymentRecordList.get(index);
			int id = paymentRecord.getId();
			paymentRecordIds.add( id );
		}
		
		String sql = String.format("DELETE FROM dataeye_payment WHERE _id IN (%s)",
				TextUtils.join(",", paymentRecordIds.toArray()) );
		db.execSQL( sql );
		
	}
	
	
	/**
	 * Picks the event row with the numerically highest type, using CAST(type AS INTEGER) desc with
	 * limit 1, and hands it to LevelUpdater.
	 */
	public void updateEventWithLevel(String accountId , String eventId ,int level){
		DbExecutor.query(
				"dataeye_event", 
				null, 
				"accoundID=? and eventID=? ", 
				new String[] { accountId,eventId }, 
				null, 
				null, 
				"  CAST(type AS INTEGER) desc ", 
				"1",
				new LevelUpdater(this,level,accountId,eventId));		
		
	}
	   
	   /**
	    * Returns at most 30 rows, newest createTime first. Only rows with no start time (startTime
	    * = 0) or with a recorded end (endTime > 0) are included.
	    */
	   public ArrayList queryEvents(String accountId,SQLiteDatabase db )
	   {
		  
		   String selection = "accoundID=? and (startTime=0 or  endTime >0 ) ";
		   String[] selectionArgs = { accountId };
			String limit = String.valueOf( 30 );
		   Cursor cursor = db.query("dataeye_event", 
					null, 
					selection, 
					selectionArgs, 
					null, 
					null, 
					" createTime desc ", 
					limit);
		   ArrayList eventList = new ArrayList();
		   
		   try{
			EventRecord eventRecord;
			if(cursor.getCount()!=0){
				cursor.moveToFirst();
				do{
					eventRecord = new EventRecord();
					
					eventRecord.setId( cursor.getInt( cursor.getColumnIndex("_id") ) );
					eventRecord.setEventId( cursor.getString(cursor.getColumnIndex("eventID"))  );
					
					String type = cursor.getString(cursor.getColumnIndex("type"));
					
					
					// Level rows carry only their duration, stored in the key-value map under the
					// Level type key.
					if(EventType.Level.val().equals(type)){
						Map<String,String> duration = new HashMap<String,String>();
						long durationtime = cursor.getLong(cursor.getColumnIndex("duration"));
						duration.put(EventType.Level.val(), (new StringBuilder()).append(durationtime).toString());
						eventRecord.setKeyValue(duration);
					}
					else
					{
						long durationtime = cursor.getLong(cursor.getColumnIndex("duration"));
						String keyValue = cursor.getString( cursor.getColumnIndex("keyValue") );
						if(TextUtils.isEmpty(keyValue) == false ){
							eventRecord.setKeyValue(jsonToMap(keyValue));
						}
						
						// A stored positive duration takes precedence. Otherwise the duration is
						// derived from the timestamps, so startTime 1000 and endTime 1045 give 45.
						// Rows with no endTime get no duration.
						if(durationtime > 0 )
						{
							eventRecord.setDuration( durationtime );
						}else {
							int endTime = cursor.getInt(cursor.getColumnIndex("endTime"));
							if(endTime > 0) {
								int startTime = cursor.getInt(cursor.getColumnIndex("startTime"));
								eventRecord.setDuration((long)(endTime - startTime));
							} 
						}
						long onlineDuration = cursor.getLong(cursor.getColumnIndex("onlineDuration"));
						// Only a positive online duration is copied, so a zero or negative value
						// leaves the record's default.
						if(onlineDuration > 0) eventRecord.setOnlineDuration( onlineDuration );
					}
					eventList.add(eventRecord);
				}while(cursor.moveToNext());
			}
			
			
		   }catch(Throwable e){
		   }finally{
			   cursor.close();
		   }
		   
		    return eventList;
		   
	   }
	   
	   
	   
	   /**
	    * Same id-collecting bulk delete as deleteErrorReports, applied to dataeye_event.
	    */
	   public void deleteEvents(SQLiteDatabase db , List eventRecordList ){
			
			if(eventRecordList == null || eventRecordList.isEmpty()) {		
				return;
			}
			List eventRecordIds = new ArrayList();
			for(int index = 0; index < eventRecordList.size(); index++){
				EventRecord eventRecord = (EventRecord)eventRecordList.get(index);
				int id = eventRecord.getId();
				eventRecordIds.add( id );
			}
			
			String sql = String.format("DELETE FROM dataeye_event WHERE _id IN (%s)",
					TextUtils.join(",", eventRecordIds.toArray()) );
			db.execSQL( sql );
			
		}
	   
	   
	   
	
}
