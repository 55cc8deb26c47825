/*
 * Keeps the upload tuning values (sync intervals, retry count, per-network upload time limits) and
 * two per-network cost maps, each mapping an upload host to its last measured upload time, and
 * persists both through Preferences. requestOnlineConfig posts to defaultHost, decodes an
 * OnlineConfig and passes it to applyConfig. applyConfig stores the tuning values, derives the
 * server clock offset and calls rebuild to reshape both cost maps around the configured host
 * lists. At upload time chooseIp picks a host from the map for the current network, and
 * markUploadCost writes the measured time back, so later choices follow observed upload times.
 * loadConfig restores the persisted values at start-up.
 */
package com.dataeye.core;

import android.content.Context;
import android.text.TextUtils;

import com.dataeye.codec.ByteReader;
import com.dataeye.model.ConfigRequest;
import com.dataeye.model.OnlineConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自动切换配置管理类
 * 
 * 负责:
 * 1. 在线配置的拉取和应用(心跳间隔、上传耗时上限、域名等)
 * 2. 多域名(primary/secondary/tertiary)的选择
 * 3. 根据网络类型和上传耗时调整域名优先级
 * 4. 服务器时间校准
 */
public class AutoSwitch {
	// 心跳间隔
	public static long syncIntervalMs = 60 * 3 * 1000;
	// 最小心跳间隔
	public static long minSyncIntervalMs = 60 * 1 * 1000;
	// 发送失败重试次数
	public static int retryTimes = 3;
	// 前3分钟内的心跳间隔
	public static long firstSyncIntervalMs = 60 * 1000;
	// 上传url
	static String uploadUrlTemplate = "http://%1$s/dc/sync_adr";
	// 与服务器的时间差
	private static int timeOffset = 0;

	// #############以下服务端控制
	public static int mobileMaxUploadTime = 100;
	public static int wifiMaxUploadTime = 100;

	public static String defaultHost = "rd.statkit.example";
	public static int exceptionTimes = 0;


	/**
	 * 对本地时间应用服务器偏移
	 * @param ts 本地时间戳
	 * @return 校准后的时间戳
	 */
	public static int applyServerOffset(int ts) {
		// The offset is skipped when unset or when it would bring the result to zero or below. For
		// example, ts 1000 with offset -2000 gives -1000, so 1000 is returned unchanged.
		if (timeOffset == 0 || timeOffset + ts <= 0) {
			return ts;
		}
		return ts + timeOffset;
	}

	/**
	 * 获取同步间隔
	 * @return 同步间隔(毫秒)
	 */
	public static long getSyncInterval() {
		return syncIntervalMs;
	}

	/**
	 * 构建上传URL
	 * @param host 服务器域名
	 * @return 完整的上传URL
	 */
	public static String buildUploadUrl(String host) {
		// Builds the same form as uploadUrlTemplate by concatenation; the host normally comes from
		// chooseIp.
		return "http://" + host + "/dc/sync_adr";
	}

	/**
	 * 获取最佳域名
	 * 按上传耗时排序后取第一个域名
	 * @param costMap 域名耗时映射表
	 * @return 最佳域名
	 */
	public static String getBestHost(Map costMap) {
		// The map must hold at least one entry, or next() throws. The maps chooseIp passes always
		// do, because the load methods seed an empty map with defaultHost.
		Collection<Map.Entry> hosts = sortedEntries(costMap);
		// sortedEntries reverses the CostEntryComparator order, so this is the entry that
		// comparator would place last.
		Map.Entry ett = hosts.iterator().next();
		return (String) ett.getKey();
	}

	/**
	 * 合并多个域名列表
	 * @param lists 多个域名列表
	 * @return 合并后的域名列表
	 */
	private static List mergeLists(ArrayList... lists) {
		List result = new ArrayList();
		// Null and empty lists are skipped, and hosts repeated across lists are kept twice.
		for (ArrayList list : lists) {
			if (list != null && !list.isEmpty()) {
				result.addAll(list);
			}
		}
		return result;
	}

	/**
	 * Restores persisted tuning values, using the current in-memory values as defaults when a key
	 * is absent.
	 */
	public static void loadConfig(Context context) {
		syncIntervalMs = Preferences.get("sync_intval", syncIntervalMs);
		minSyncIntervalMs = Preferences.get("min_sync_intval",
				minSyncIntervalMs);
		retryTimes = Preferences.get("retry_time", retryTimes);
		firstSyncIntervalMs = Preferences.get("sync_intval_first_3mins",
				firstSyncIntervalMs);
		// Limits are read before the cost maps load, so a map freshly seeded with defaultHost gets
		// the persisted limit.
		loadUploadLimits(context);
	}

	public static void applyConfig(Context context, OnlineConfig config) {
		if (config.debug ) {
			Logger.enable();
		} else {
			Logger.disable();
		}

		// Config values arrive in seconds and are kept in milliseconds, so 180 becomes 180000.
		syncIntervalMs = config.getSyncIntervalSec()*1000;
		Preferences.put("sync_intval", syncIntervalMs);

		minSyncIntervalMs = config.getMinSyncIntervalSec()*1000;
		Preferences.put("min_sync_intval", minSyncIntervalMs);

		retryTimes = config.getRetryTimes();
		Preferences.put("retry_time", retryTimes);

		firstSyncIntervalMs = config.getFirstSyncIntervalSec()*1000;
		Preferences.put("sync_intval_first_3mins", firstSyncIntervalMs);

		// timeOffset is server time minus local time. A server time of zero or less leaves the
		// previous offset in place.
		if (config.getServerTime() > 0) {
			timeOffset = config.getServerTime() - TimeUtil.now();
			// Differences of 300 or less count as no skew. Server 10400 against local 10000 keeps
			// 400, while 10200 against 10000 resets the offset to 0.
			timeOffset = Math.abs(timeOffset) > 300 ? timeOffset : 0;
		}
		Logger.info("upload config reload distanceWithServerTime="+ timeOffset);
		rebuild(context, config);
		Logger.info("upload config reload success!");
	}


	/**
	 * 标记上传耗时
	 * 根据网络类型记录上传耗时,用于域名选择
	 * @param ip 服务器地址
	 * @param cost 上传耗时(毫秒)
	 */
	public synchronized static void markUploadCost(String ip, int cost) {
		Map costmap;
		// Load, put and save run under the class lock, so they don't interleave with chooseIp or
		// rebuild. The new cost replaces the host's previous value rather than being averaged with
		// it.
		if (NetworkState.wifi) {
			costmap = loadWifiCost();
			costmap.put(ip, cost);
			saveWifiCost(costmap);
			Logger.info("mark wifi upload cost ip=" + ip + ",cost=" + cost);
		} else {
			costmap = loadMobileCost();
			costmap.put(ip, cost);
			saveMobileCost(costmap);
			Logger.info("mark nowifi upload cost ip=" + ip + ",cost=" + cost);
		}
	}

	/**
	 * Makes costs match iplist plus defaultHost. Hosts not in the list (other than defaultHost)
	 * are dropped, listed hosts already present keep their measured cost, and new ones start at
	 * defaultCost. For example, {a=40, b=90} with list [a, c] and default 100 gives {a=40, c=100}.
	 * A null or empty list leaves the map untouched.
	 */
	private static void fillCostMap(List iplist, int defaultCost, Map costs) {
		if (iplist == null || iplist.isEmpty()) {
			return;
		}
		// Removal goes through the iterator, so the map can be edited while it is being walked.
		Iterator iterator = costs.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			if (!iplist.contains(entry.getKey()) && !defaultHost.equals(entry.getKey())) {

				iterator.remove();
			}
		}
		for (Object item : iplist) {
			final String ip = (String) item;
			if (!costs.containsKey(ip)) {
				costs.put(ip, defaultCost);
			}
		}
	}
	public static int getRetryTime(){
		return retryTimes;
	}

	/**
	 * The entries are copied into a list, so sorting does not reorder the map itself.
	 */
	static Collection sortedEntries(Map map) {
		List<Map.Entry> kv = new ArrayList();
		kv.addAll(map.entrySet());
		Collections.sort(kv, new CostEntryComparator());
		Collections.reverse(kv);
		return kv;
	}
	

	/**
	 * Returns null for null input or when any value is not an int. Otherwise it returns a
	 * key-sorted TreeMap of host to cost.
	 */
	public static final Map json2Map(String json) {
		if (json == null) {
			return null;
		}
		Map<String, Integer> qqmap = new TreeMap<String, Integer>();
		try {
			JSONObject obj = new JSONObject(json);
			Iterator iterator = obj.keys();
			while (iterator.hasNext()) {
				String key = (String) iterator.next();
				int value = obj.getInt(key);
				qqmap.put(key, value);
			}
		} catch (JSONException e) {
			Logger.info( "[Autoswitch.json2Map],error:" + e.getMessage());
			return null;
		}
		return qqmap;
	}

	/**
	 * Sends the appId in a ConfigRequest body to the cfg_b path on defaultHost. Only an HTTP 200
	 * response is decoded and applied; any exception is logged and swallowed, leaving the current
	 * settings in place.
	 */
	public static void requestOnlineConfig(Context context) {
		DefaultHttpClient defaultHttpClient = null;
		try {
			defaultHttpClient = new DefaultHttpClient();
			HttpPost httpPost = new HttpPost(
					"http://" + defaultHost + "/dc/cfg_b");
			httpPost.setHeader("Content-Type", "statkit-binary-data");

			ConfigRequest req = new ConfigRequest();
			String appid = DeviceInfo.appId;
			String channel = DeviceInfo.channel;
			req.setAppId(appid);
			ByteArrayEntity entity = new ByteArrayEntity(req.toBytes());
			httpPost.setEntity(entity);

			HttpResponse resp = defaultHttpClient.execute(httpPost);
			OnlineConfig config = new OnlineConfig();
			if (resp.getStatusLine().getStatusCode() == 200) {
				byte[] result = EntityUtils.toByteArray(resp.getEntity());
				config.readFrom(new ByteReader(result));
				applyConfig(context, config);
			}
		} catch (Exception e) {
			String msg = e.getMessage();
			// A null or empty exception message is logged as an empty string.
			if (TextUtils.isEmpty(msg)) {
				msg = "";
			}
			Logger.error("req online config error", msg);
		} finally {
			if (defaultHttpClient != null) {
				// Runs whether or not the request succeeded, releasing the client's connections.
				defaultHttpClient.getConnectionManager().shutdown();
			}
		}
	}

	public synchronized static void rebuild(Context context,OnlineConfig config) {
		Logger.info("[AutoSwitch.rebuild] start");
		// The config's limits are persisted here, but the static limit fields change only in
		// loadUploadLimits. Hosts added below therefore start at the limits already in memory.
		Preferences.put("_dc_max_upload_time_mobile",config.getMobileMaxUploadTime());
		Preferences.put("_dc_max_upload_time_wifi",config.getWifiMaxUploadTime());
		List iplist;
		// Every branch merges all three host lists; only their order changes with the connection
		// type.
		if (NetworkState.isWifiConnected(context)) {
			iplist = mergeLists(config.getTertiaryHosts(),config.getPrimaryHosts(),config.getSecondaryHosts());
		} else if (NetworkState.isMobileConnected(context)) {
			iplist = mergeLists(config.getSecondaryHosts(),config.getPrimaryHosts(),config.getTertiaryHosts());
		} else if (NetworkState.isEthernetConnected(context)) {
			iplist = mergeLists(config.getPrimaryHosts(),config.getSecondaryHosts(),config.getTertiaryHosts());
		} else {
			iplist = mergeLists(config.getPrimaryHosts(),config.getSecondaryHosts(),config.getTertiaryHosts());
		}
		Logger.info( "[AutoSwitch.rebuild] ipList=" + Arrays.toString(iplist.toArray()));
		// The mobile map is filled from the network-ordered list built above.
		Map costs = loadMobileCost();
		fillCostMap(iplist, mobileMaxUploadTime, costs);
		saveMobileCost(costs);
		Logger.info("[AutoSwitch.rebuild] cost map mobile=" + costs);

		Map costs2;
		// Except on Ethernet, the wifi map gets a list rebuilt in primary, secondary, tertiary
		// order. On Ethernet it reuses the list above, which already has that order.
		if (!NetworkState.isEthernetConnected(context)) {
			iplist = mergeLists(config.getPrimaryHosts(),config.getSecondaryHosts(),config.getTertiaryHosts());
		}
		costs2 = loadWifiCost();
		fillCostMap(iplist, wifiMaxUploadTime, costs2);
		saveWifiCost(costs2);
		Logger.info("[AutoSwitch.rebuild] cost map wifi=" + costs2);
	}

	public static long getFirstSyncInterval() {
		return firstSyncIntervalMs;
	}

	/**
	 * Null or empty maps and serialization errors all give an empty string, which the save methods
	 * treat as nothing to store.
	 */
	public static final String map2Json(Map map) {
		if (map == null || map.isEmpty()) {
			return "";
		}
		try {
			JSONObject j = new JSONObject(map);
			return j.toString();
		} catch (Exception e) {
			Logger.info("[Autoswitch.map2Json],error:" + e.getMessage());
			return "";
		}
	}

	private static void saveMobileCost(Map cost) {
		String costjson = map2Json(cost);
		// Skipping an empty string leaves the previously stored map in Preferences.
		if (!TextUtils.isEmpty(costjson)) {
			Preferences.put("_dc_upload_cost_mobile_json2", costjson);
		}
	}

	private static void saveWifiCost(Map cost) {
		String costjson = map2Json(cost);
		if (!TextUtils.isEmpty(costjson)) {
			Preferences.put("_dc_upload_cost_wifi_json2", costjson);
		}
	}

	public static void loadUploadLimits(
			Context context) {
		mobileMaxUploadTime = Preferences.get(
				"_dc_max_upload_time_mobile", mobileMaxUploadTime);
		wifiMaxUploadTime = Preferences.get(
				"_dc_max_upload_time_wifi", wifiMaxUploadTime);
		// Loading also seeds and stores a defaultHost entry for any cost map that is missing or
		// unreadable.
		loadMobileCost();
		loadWifiCost();
	}

	public synchronized static String chooseIp() {
		String retIp = null;
		// The map follows the NetworkState.wifi flag. Neither loader returns an empty map, so
		// getBestHost always has an entry.
		if (NetworkState.wifi ) {
			Map map = loadWifiCost();
			Logger.info("choose ip from map" + map);
			retIp = getBestHost(map);
		} else {
			Map map = loadMobileCost();
			Logger.info("choose ip from map" + map);
			retIp = getBestHost(map);
		}
		Logger.info("choose ip "+retIp);
		return retIp;
	}

	public synchronized static void  incExceptionTimes(){
		exceptionTimes++;
	}
	public static void resetExceptionTimes(){
		exceptionTimes = 0;
	}
	public static boolean isExceptionTimesMax(){
		// Counts exceptions since the last reset. With retryTimes 3, the limit is passed at the
		// seventh exception.
		if(exceptionTimes>retryTimes*2){
			DebugLog.logCall("UploadConfig", "isExceptionTimesMax", exceptionTimes,retryTimes);
			return true;
		}
		return  false;
	}
	/**
	 * Falls back to a one-entry map of defaultHost at the current mobile limit when nothing is
	 * stored, or when the stored JSON is unreadable or empty. It saves that map so the next load
	 * finds it.
	 */
	private static Map loadMobileCost() {
		String host = Preferences.get("_dc_upload_cost_mobile_json2", "");
		Map<String, Integer> costs;
		if (TextUtils.isEmpty(host)) {
			costs = new TreeMap<String, Integer>();
			costs.put(defaultHost, mobileMaxUploadTime);
			saveMobileCost(costs);
		} else {
			costs = (Map<String, Integer>) json2Map(host);
			if (costs == null || costs.isEmpty()) {
				costs = new TreeMap<String, Integer>();
				costs.put(defaultHost, mobileMaxUploadTime);
				saveMobileCost(costs);
			}
		}
		return costs;
	}

	/**
	 * Uses the same fallback as loadMobileCost, with the wifi key and wifiMaxUploadTime.
	 */
	private static Map loadWifiCost() {
		String host = Preferences.get("_dc_upload_cost_wifi_json2", "");
		Map<String, Integer> costs;
		if (TextUtils.isEmpty(host)) {
			costs = new TreeMap<String, Integer>();
			costs.put(defaultHost, wifiMaxUploadTime);
			saveWifiCost(costs);
		} else {
			costs = (Map<String, Integer>) json2Map(host);
			if (costs == null || costs.isEmpty()) {
				costs = new TreeMap<String, Integer>();
				costs.put(defaultHost, wifiMaxUploadTime);
				saveWifiCost(costs);
			}
		}
		return costs;
	}
}
