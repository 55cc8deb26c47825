package com.dataeye;

import com.dataeye.core.EventDatabase;
import com.dataeye.core.UserStore;
import com.dataeye.model.OssRecord;

/**
 * Counts the time, successes and failures of a monitored call, per account.
 */
public class DCMonitor {

	public static void addMonitor(String monitorName, String callerDesc, boolean success, long costTime) {
		OssRecord record = new OssRecord();
		record.setMonitorName(monitorName);
		record.setCallerDesc(callerDesc);
		record.setCostTime(costTime);
		record.setSuccTimes(success ? 1 : 0);
		record.setFailTimes(success ? 0 : 1);
		EventDatabase.getInstance().insertOss(UserStore.getAccountId(), record);
	}
}
