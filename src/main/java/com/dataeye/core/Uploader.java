/*
 * Builds and sends upload batches. buildPayload fills identity and device fields plus pending
 * activation and registration times. prepareUpload adds records queried from EventDatabase with
 * one online_online argument, and doUpload sends the result to the host AutoSwitch chooses. Only a
 * successful send deletes the queried records and writes the pending times back into UserStore,
 * while every completed send feeds its elapsed time into AutoSwitch's host costs.
 * reportLoginInterrupt separately stores a login interruption for the current account.
 */
package com.dataeye.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dataeye.DCMonitor;

import com.dataeye.model.LoginInterruptRecord;
import com.dataeye.model.PendingCounts;
import com.dataeye.model.UploadPayload;

import java.util.ArrayList;

/**
 * 上传管理器,负责数据上传逻辑
 * 
 * 功能:
 * 1. 上传数据到服务器
 * 2. 记录上次上传时间
 * 3. 处理登录中断记录的上报
 */
public class Uploader {
	public static int maxUploadBatch = 5;
	public static boolean serverTimeSynced = false;
	public static int serverTimeOffset = 0;
	public static long lastUploadTime = 0;
	public static long loginTimeMs = 0;
	public static int maxRetries = 3;
	public static long uploadTimeoutMs = 1000 * 30;

	public static void markServerTimeSynced() {
		serverTimeSynced = true;
		// serverTimeOffset holds the TimeUtil.now() value at the moment of marking, not a
		// difference between clocks.
		serverTimeOffset = TimeUtil.now();
	}

	public static void saveLastUploadTime(long val) {
		Preferences.put("DC_LAST_UPLOAD_TIME", val);
	}

	public static final void reportLoginInterrupt(long now, SQLiteDatabase db) {
		boolean hasAccount = UserStore.hasAccount();
		if (hasAccount) {
			// Both times are cut to whole seconds before subtracting, and one is added.
			// loginTimeMs 100000 and now 160500 give tStart 100 and should 160 - 100 + 1 = 61.
			final int tStart = (int) (loginTimeMs / 1000);
			int should = (int) (now / 1000 - tStart)+1;
			LoginInterruptRecord interruptRecord = new LoginInterruptRecord();
			Logger.info( "login interrupt,loginTime=" + tStart);

			// applyServerOffset returns tStart unchanged when no server offset is set.
			int loginTime = AutoSwitch.applyServerOffset(tStart);
			Logger.info("real loginTime=" + loginTime);

			interruptRecord.setLoginTime(loginTime);
			interruptRecord.setLevel(UserStore.getCurAccount().getLevel());
			interruptRecord.setOnlineTime(should);
			interruptRecord.setFirstLogin(!UserStore.hasRegistered());
			interruptRecord.setAccountId(UserStore.getCurAccount().getId());
			// Without a db handle the store's own insert path is used; otherwise the insert runs
			// on the given database.
			if (db == null) {
				EventDatabase.getInstance().insertLoginInterrupt(
						UserStore.getAccountId(), interruptRecord);
			} else {
				EventDatabase.getInstance().insertLoginInterruptWithDb(
						UserStore.getAccountId(), interruptRecord, db);
			}
			// The computed online duration is also saved on the current account.
			UserStore.setAccountTime(should);
		}
	}

	public synchronized static void startUpload(Context context) {
		try {
			// Only queues the UploadTask; a failure to submit is logged, not thrown.
			DbExecutor.submit(new UploadTask());
		}  catch (Throwable e) {
			Logger.error( "[DCAgent.upload]\uff1afail," + e.getMessage());
		} 
	}


	private static boolean doUpload(SQLiteDatabase db, UploadPayload data) {
		long start = System.currentTimeMillis();
		Logger.info( "[DCAgent.doUpload]:begin upload!");
		String upIp = AutoSwitch.chooseIp();
		// The network flag is read before sending, so the monitor key matches the network the
		// upload started on.
		boolean isWifi = NetworkState.wifi;
		try {
			boolean success = TimeUtil.send(AutoSwitch.buildUploadUrl(upIp),data);
			if (success) {
				DCMonitor.addMonitor(isWifi ? "_dc_oss_def_wifi"
						: "_dc_oss_def_mobi", "upload", true,System.currentTimeMillis() - start);
					Logger.info("[DCAgent.doUpload]:  upload success");
				// These pending times come from buildPayload and are written back only after the
				// server has accepted them.
				if (data.getPending().getNoAct() > 0) {
					UserStore.setActTime(data.getPending().getNoAct());
					Logger.info("[DCAgent.doUpload]: noAct");
				}
				if (data.getPending().getNoReg() > 0) {
					UserStore.setAccountStage(data.getPending().getNoReg());
					Logger.info("[DCAgent.doUpload]: noReg");
				}

				 // 记录上传耗时
				AutoSwitch.markUploadCost(upIp, (int) (System.currentTimeMillis() - start));
				return true;
			} else {
				Logger.info("[DCAgent.doUpload]: fail");
				// A failed send still records its elapsed time as the host's cost, the same as a
				// success.
				AutoSwitch.markUploadCost(upIp, (int) (System.currentTimeMillis() - start));
				DCMonitor.addMonitor(isWifi ? "_dc_oss_def_wifi" : "_dc_oss_def_mobi", "upload", false,System.currentTimeMillis() - start);
			}
		} catch (Throwable e) {
			Logger.info("[DCAgent.doUpload]:error:" ,e);
			// An exception records no host cost and instead counts toward
			// AutoSwitch.isExceptionTimesMax.
			long time = System.currentTimeMillis() - start;
			AutoSwitch.incExceptionTimes();
			DCMonitor.addMonitor(isWifi ? "_dc_oss_def_wifi" : "_dc_oss_def_mobi", 
					"upload:" + e.getMessage(),false,System.currentTimeMillis() - start);
		} 
		return false;
	}

	public static long getLastUploadTime() {
		long time = Preferences.get("DC_LAST_UPLOAD_TIME", 0l);
		// A missing value is replaced by the current time and saved, so the first call returns now
		// rather than 0.
		if (time == 0) {
			time = System.currentTimeMillis();
			saveLastUploadTime(time);
		}
		return time;
	}

	static void prepareUpload(UploadPayload data, String online_online,
			SQLiteDatabase db) {
		// 网络连接
		data.setNetworkType(NetworkState.networkType);
		// The account count is sent only alongside a pending registration time.
		if (data.getPending().getNoReg() > 0) {
			// register_account count
			data.getPending().setAccountCount(UserStore.accountCount);
		}
		// 角色信息
		// currentLevel
		data.setLevel(UserStore.getCurAccount().getLevel());
		data.setAccountTags(UserStore.getCurAccount().getTags());

		// 查询online
		ArrayList onlines = EventDatabase.getInstance()
				.queryOnlineRecords(online_online, db);
		Logger.info( "[DCAgent.upload],online size=" + onlines.size());
		data.setOnlineRecords(onlines);

		// 付费
		ArrayList payList = EventDatabase.getInstance().queryPayments(
						online_online, db);
		data.setPaymentRecords(payList);
		Logger.info( "[DCAgent.upload],payment size=" + payList.size());

		// 事件
		ArrayList eventList = EventDatabase.getInstance().queryEvents(
						online_online, db);
		data.setEventRecords(eventList);
		Logger.info( "[DCAgent.upload],event size=" + eventList.size());

		// OSS 性能上报
		ArrayList ossList = EventDatabase.getInstance().queryOss(
				online_online,db);
		data.setMonitorRecords(ossList);
		Logger.info( "[DCAgent.upload],monitor size=" + ossList.size());

		// error情况
		ArrayList errorList = EventDatabase.getInstance().queryErrorReports(db);
		data.setErrorReports(errorList);
		// Each list queried above is deleted only if doUpload returns true. On failure the same
		// rows are queried again next time, and rows added after the queries survive the deletes.
		Logger.info( "[DCAgent.upload],error report size=" + errorList.size());

		// 上传
		if (doUpload(db, data)) {
			// 上传成功
			EventDatabase.getInstance().deleteOnlineRecords(db, onlines);
			EventDatabase.getInstance().deletePayments(db, payList);
			EventDatabase.getInstance().deleteEvents(db, eventList);
			EventDatabase.getInstance().deleteOss(db, ossList);
			EventDatabase.getInstance().deleteErrorReports(db, errorList);
		}
	}

	static UploadPayload buildPayload() {
		UploadPayload data = new UploadPayload();
		PendingCounts pending = new PendingCounts();

		// APP信息
		data.appId = DeviceInfo.appId;
		// channel
		data.channel = DeviceInfo.channel;
		// sdk的版本
		data.sdkVersion = DeviceInfo.sdkVersion;
		data.uid = UserStore.getUid();
		// 账号
		if (UserStore.hasAccount()) {
			// Account fields stay unset when no account is loaded.
			data.accountId = UserStore.getAccountId();
			data.rank = UserStore.getCurAccount().getRank();
			data.kind = UserStore.getCurAccount().getKind();
			data.stage = UserStore.getCurAccount().getStage();
			data.mode = UserStore.getCurAccount().getMode();
		}
		// 设备信息
		data.deviceModel = DeviceInfo.deviceModel;
		data.mac = DeviceInfo.getMac();
		data.imei = DeviceInfo.getImei();
		data.osVersion = DeviceInfo.osVersion;

		// 未激活或未注册时,在pending中带出当前时间
		if (!UserStore.isActivated()) {
			// An unactivated app or an unregistered account puts the current time in pending.
			// After a successful upload, doUpload stores that time as the activation time or the
			// account stage.
			pending.setNoAct(TimeUtil.now());
		}
		if (UserStore.hasAccount()) {
			if (!UserStore.hasRegistered()) {
				pending.setNoReg(TimeUtil.now());
			}
		}
		data.setPending(pending);
		return data;
	}

}
