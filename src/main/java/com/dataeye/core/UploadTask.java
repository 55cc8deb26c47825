/*
 * DbCallback that, on the given database, records login interrupts, builds the upload payload,
 * then passes it with the current account id to Uploader.prepareUpload.
 */
package com.dataeye.core;

import android.database.sqlite.SQLiteDatabase;

import com.dataeye.model.UploadPayload;

/**
 * 提交批量报文的任务
 */
class UploadTask implements DbCallback{

	@Override
	public void execute(Object param, SQLiteDatabase db) {
		
		Logger.debug("[DCAgent.upload]：begin");
		
		Uploader.reportLoginInterrupt(System.currentTimeMillis(),db);
		
		UploadPayload jsonData = Uploader.buildPayload();
		
		String accountId = UserStore.getAccountId();
		
		Uploader.prepareUpload(jsonData, accountId,db);
	}

}
