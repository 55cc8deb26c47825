/*
 * Keeps the device uid, the app activation time and the current account. Each value lives in
 * Preferences and is mirrored to files in an internal directory and, when mounted, on external
 * storage. initialize must run first: it sets both directories, loads or creates the "uid|actTime"
 * record, and fires the activation event while the time is 0. loadCurrentAccount then selects the
 * account by name, falling back from Preferences to the files and creating a fresh account when
 * none decodes. The setters change curAccount and persist it through saveCurrentAccount; they
 * dereference curAccount, so they need hasAccount() to be true.
 */
package com.dataeye.core;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.dataeye.codec.ByteReader;
import com.dataeye.codec.Codec;
import com.dataeye.model.Account;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 用户存储管理类,负责用户信息的本地持久化
 * 
 * 数据持久化采用双重备份机制:
 * - 主存储:Preferences键值存储
 * - 备份存储:文件系统(内部存储 + SD卡)
 * 
 * 支持多账号管理,每个账号独立存储
 * 支持应用激活标记,用于区分新老用户
 */
public class UserStore {
	public static String filesDir = "";
	public static String sdDir = "";
	public static String uidFileName = "uid";
	public static String uid = "";
	public static int actTime = 0;
	public static int accountCount = 0;
	private static Account curAccount = null;

	/**
	 * 设置应用激活时间
	 * @param time 激活时间
	 */
	public static void setActTime(int time) {
		// Stored as "uid|time", the form that loadUidAndActTime splits on the bar.
		String val = uid + "|" + time;
		Preferences.put("DC_UID_ActTime", val);
		save_uid(val);
		actTime = time;
	}

	/**
	 * 更新当前账号的时间值并保存
	 * @param time 时间值
	 */
	public static void setAccountTime(long time) {
		curAccount.setTime(time);
		saveCurrentAccount(curAccount);
	}

	/**
	 * 初始化用户存储
	 * 加载UID、激活时间等信息
	 * @param context Android上下文
	 */
	public static void initialize(Context context) {
		filesDir = context.getFilesDir().getAbsolutePath() + File.separator
				+ "statkit" + File.separator;
		createDir(filesDir);

		// SD卡目录需分隔符
		String pkg = context.getApplicationContext().getPackageName();
		sdDir = TimeUtil.sdCardPath(context) + File.separator + "statkit"
				+ File.separator + pkg + File.separator;
		createDir(sdDir);

		// The record must hold a bar followed by an integer. A freshly built record ends in "|0",
		// which leaves the app unactivated and fires Act below.
		String[] uidarray = loadUidAndActTime();
		uid = uidarray[0];
		actTime = Integer.valueOf(uidarray[1]);

		if (!isActivated()) {
			// 应用激活
			EventNotifier.notify(EventTrigger.Act);
		}
	}

	/**
	 * 保存账号到存储
	 * 同步写入Preferences,并异步提交保存任务
	 * @param acc 账号对象
	 */
	public static synchronized void saveCurrentAccount(Account acc) {
		// The key uses a hash of the name, so loadCurrentAccount must hash the same name to find
		// it. Preferences are written at once, while the file copy is posted to the DbExecutor
		// handler as an AccountWriteTask.
		String name = TimeUtil.hash(acc.getName());
		String data = Codec.encode(acc.serialize());
		Preferences.put("DC_ACCOUNT_" + name, data);
		// 异步保存账号数据
		DbExecutor.getHandler().post(new AccountWriteTask(name, data));

	}

	/**
	 * 加载账号
	 * 优先从Preferences加载,失败则从文件读取
	 * 如果账号不存在则创建新账号
	 * @param accountName 账号名称
	 */
	public static void loadCurrentAccount(String accountName) {
		String hashStr = TimeUtil.hash(accountName);
		String cache = Preferences.get("DC_ACCOUNT_" + hashStr, "");
		// TextUtils.isEmpty treats a null read as empty, so each fallback runs only when the
		// previous source gave nothing.
		if (TextUtils.isEmpty(cache)) {
			String internalData = readFrom(filesDir + hashStr);
			cache = internalData;
		}
		if (TextUtils.isEmpty(cache) && isExternalStorageMounted()) {
			String sdData = readFrom(sdDir + hashStr);
			cache = sdData;
		}
		Account account = null;
		if (!TextUtils.isEmpty(cache)) {
			try {
				final byte[] bytes = Codec.decode(cache);
				ByteReader reader = new ByteReader(bytes);
				account = new Account();
				account.readFrom(reader);
			} catch (Throwable e) {
				Logger.error("[DCAgent.findAccount error]:" + e.getMessage());
			}
		}
		// Reached when nothing was stored or decoding failed. In both cases a newly initialized
		// account is saved, replacing any unreadable stored data.
		if (null == account) {
			// 第一次查找，创建新account
			account = new Account();
			account.init(accountName);
			saveCurrentAccount(account);
		}
		curAccount = account;
		// The name is added to the account list even when the account was just created.
		saveAccountName(accountName);
		if (!hasRegistered()) {
			// 账号注册
			EventNotifier.notify(EventTrigger.Reg);
		}
	}


	/**
	 * 应用是否已激活
	 * @return true表示已激活
	 */
	public static boolean isActivated() {
		return actTime != 0;
	}


	/**
	 * 获取UID
	 * @return UID
	 */
	public static String getUid() {
		return uid;
	}

	public static void setAccountLevel(int level) {
		curAccount.setLevel(level);
		saveCurrentAccount(curAccount);
	}

	public static void setAccountName(String name) {
		curAccount.setName(name);
		saveCurrentAccount(curAccount);
	}

	/**
	 * FileWriter replaces the whole file; write and close errors are logged and not rethrown.
	 */
	static void writeFile(String name, String data) {
		FileWriter fw = null;
		try {
			fw = new FileWriter(name);
			fw.append(data);
			fw.flush();
			Logger.info( "[DCAgent.write],success:" + name);
		} catch (Exception e) {
			Logger.error("[DCAgent.write],error:" + name + "," + e.getMessage());
		} finally {
			if (fw != null) {
				try {
					fw.close();
				} catch (IOException e) {
					Logger.error("[DCAgent.write close],error:" + name + "," + e.getMessage());
				}
			}
		}
	}

	public static void setAccountLevelCount(int count) {
		curAccount.setCount(count);
		saveCurrentAccount(curAccount);
	}

	public static void setAccountChannel(String channel) {
		curAccount.setChannel(channel);
		saveCurrentAccount(curAccount);
	}

	public static boolean hasAccount() {
		return curAccount != null;
	}

	public static void setAccountRank(int rank) {
		curAccount.setRank(rank);
		saveCurrentAccount(curAccount);
	}

	/**
	 * 账户是否已注册
	 * @return true表示已注册,false表示未注册
	 */
	public static boolean hasRegistered() {
		return curAccount.getRegistered() != 0;
	}

	public static void accountTag(String tags) {
		String oldTags = curAccount.getTags();
		// Tags are stored between commas, so searching for ",tag," matches whole tags only. Adding
		// "vip" to empty gives ",vip,", then "new" gives ",vip,new,", and adding a tag again
		// changes nothing.
		if (TextUtils.isEmpty(oldTags)) {
			curAccount.setTags("," + tags + ",");
			saveCurrentAccount(curAccount);
		} else if (oldTags.indexOf("," + tags + ",") < 0) {
			String newtag = oldTags + tags + ",";
			curAccount.setTags(newtag);
			saveCurrentAccount(curAccount);
		}
	}

	public static void setAccountKind(int kind) {
		curAccount.setKind(kind);
		saveCurrentAccount(curAccount);
	}

	public static void unAccountTag(String tags) {
		String oldTags = curAccount.getTags();
		if (!TextUtils.isEmpty(oldTags)) {
			if (oldTags.indexOf("," + tags + ",") > -1) {
				// Replacing ",vip," with "," turns ",vip,new," into ",new,", keeping the comma
				// framing.
				oldTags = oldTags.replace("," + tags + ",", ",");
				curAccount.setTags(oldTags);
				saveCurrentAccount(curAccount);
			}
		}
	}

	public static boolean hasRecharged() {
		return curAccount.getRecharged() != 0;
	}

	/**
	 * 获取当前账户Id
	 * @return 当前账户Id,无账号时返回空串
	 */
	public static String getAccountId() {
		return curAccount != null ? curAccount.getName() : "";
	}

	public static void setAccountStage(int stage) {
		curAccount.setStage(stage);
		saveCurrentAccount(curAccount);
	}

	private static void saveAccountName(String accName) {
		String key = "DC_ACCOUNT_LIST";
		String logged = Preferences.get(key, "");
		// The prefixed comma lets the first name match too: "a,b," is searched as ",a,b,", so
		// ",a," is found.
		if (TextUtils.isEmpty(logged) || ("," + logged).indexOf("," + accName + ",") < 0) {
			logged += accName + ",";
			Preferences.put(key, logged);
		}
		String[] arr_account = logged.split(",");
		// split drops the trailing empty string, so "a,b," counts 2.
		accountCount = arr_account.length;
	}

	public static Account getCurAccount() {
		if (curAccount == null) {
			// Without an account, each call returns a new blank Account that is not kept, so
			// changes to it are lost.
			return new Account();
		}
		return curAccount;
	}

	public static void setAccountMode(int mode) {
		curAccount.setMode(mode);
		saveCurrentAccount(curAccount);
	}

	public static void clearAccount() {
		curAccount = null;
	}

	private static void save_uid(String val) {
		writeFile(filesDir + uidFileName, val);
		if (isExternalStorageMounted()) {
			writeFile(sdDir + uidFileName, val);
		}
	}

	/**
	 * Returns only the first line, or null when the file can't be opened or read.
	 */
	private static String readFrom(String filepath) {
		String val = null;
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(filepath));
			val = reader.readLine();
			Logger.error( "[StorageCenter.readFrom],read uid success:" + filepath);
		} catch (Exception ex) {
			Logger.error( "[StorageCenter.readFrom],error:" + ex.getMessage());
		} finally {
			if (null != reader) {
				try {
					reader.close();
				} catch (IOException e) {
					Logger.error("[StorageCenter.readFrom],error:" + e.getMessage());
				}
			}
		}
		return val;
	}

	/**
	 * 累加账号等级并保存
	 */
	public static void accumulateAccount() {
		// The accumulated amount is added to the level and also becomes the new count.
		curAccount.setLevel(curAccount.getLevel() + curAccount.getAccumulated());
		curAccount.setCount(curAccount.getAccumulated());
		saveCurrentAccount(curAccount);
	}

	private static void createDir(String dir) {
		File file = new File(dir);
		if (!file.exists()) {
			file.mkdirs();
		}
	}

	public static boolean isExternalStorageMounted() {
		String state = Environment.getExternalStorageState();
		return state.equals(Environment.MEDIA_MOUNTED);
	}

	// ######################## device info
	public static String buildDeviceId() {
		StringBuilder sb = new StringBuilder();
		String aid = DeviceInfo.androidId;
		String dserial = DeviceInfo.serial;
		String hardwareAbout = Build.BRAND + Build.BOARD + Build.CPU_ABI
						+ Build.CPU_ABI2 + Build.MANUFACTURER;
		// The digits 0 to 3 separate the pieces before hashing. The hash of this key is then
		// prepended to it and the whole string is hashed again.
		sb.append("0").append(aid).append("1").append(dserial).append("2")
		.append(hardwareAbout).append("3").append("");
		String key = sb.toString();
		String sb_key = TimeUtil.hash(key);
		StringBuilder sb2 = new StringBuilder();
		sb2.append(sb_key).append(key);
		return TimeUtil.hash(sb2.toString());
	}

	private static String[] loadUidAndActTime() {
		// Preferences take priority, and when the record is found there it is rewritten to both
		// files on each start. A record found only in the files is copied back into Preferences.
		// If neither source has one, a new id with activation 0 is written to the files only;
		// Preferences get it later through setActTime.
		String record = Preferences.get("DC_UID_ActTime", null);
		if (TextUtils.isEmpty(record)) {
			record = readStorage();
			if (TextUtils.isEmpty(record)) {
				String new_record = buildDeviceId();
				new_record += "|0";
				save_uid(new_record);
				record = new_record;
			} else {
				Preferences.put("DC_UID_ActTime", record);
			}
		} else {
			save_uid(record);
		}
		return record.split("\\|");
	}

	private static String readStorage() {
		String x = readFrom(filesDir + uidFileName);
		// The internal file is tried first, then the external one, without checking whether
		// storage is mounted.
		if (TextUtils.isEmpty(x)) {
			x = readFrom(sdDir + uidFileName);
		}
		return x;
	}
}
