/*
 * Collects device details once and turns them into a ClientInfo protocol message. loadDeviceInfo
 * runs DeviceCollector.collect, then copies the values it leaves in DeviceConstants into a cached
 * DeviceInfo. toClientInfo copies that record field by field into a builder and adds the channel
 * from GameConfig. getDeviceInfo returns the cache without loading it.
 */
package com.evnomex;

import android.content.Context;
import android.util.Log;

import com.evnomex.model.UserSettings;
import com.evnomex.model.GameConfig;
import com.evnomex.protocol.ClientInfoBuilder;
import com.evnomex.protocol.ClientInfo;
import com.evnomex.util.DeviceCollector;
import com.evnomex.util.DeviceConstants;

public class DeviceInfoManager {

    public DeviceInfoManager() {
    }
    private DeviceInfo deviceInfo = null;

    public static DeviceInfoManager getInstance() {
        if (instance == null) {
            instance = new DeviceInfoManager();
        }
        return instance;
    }

    /**
     * Only the first call collects; later calls return the cached record even when given a
     * different context.
     */
    public DeviceInfo loadDeviceInfo(Context context) {
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfo(this);
            // Must run before the DeviceConstants reads below, which take the values it stores.
            DeviceCollector.collect(context);
            deviceInfo.mac = DeviceConstants.macAddress;
            int s_w = (int) GameConfig.musicVolume;
            int s_h = (int) GameConfig.effectVolume;
            // The resolution is the two GameConfig values truncated to int and joined by '*', e.g.
            // 1280.0 and 720.0 give "1280*720".
            String resolution = String.valueOf(s_w) + "*" + String.valueOf(s_h);
            deviceInfo.resolution = resolution;
            Log.i("GameLog", "device resolution -----> error:" + deviceInfo.resolution);
            deviceInfo.screen = DeviceConstants.screen;
            deviceInfo.hardwareInfo = DeviceConstants.model;
            deviceInfo.imei = DeviceConstants.deviceId;
            deviceInfo.sysVersion = DeviceConstants.osVersion;
        }
        return deviceInfo;
    }

    /**
     * 根据设备信息生成客户端信息消息
     */
    public ClientInfo toClientInfo(DeviceInfo deviceInfo) {
        // Fields such as account, cpu and mem are not filled by loadDeviceInfo, so they carry
        // whatever the DeviceInfo record otherwise holds; the channel integer is sent as its
        // decimal string.
        ClientInfoBuilder sinfo = ClientInfo.newBuilder();
        sinfo.setAccount(deviceInfo.account);
        sinfo.setCpu(deviceInfo.cpu);
        sinfo.setMem(deviceInfo.mem);
        sinfo.setModels(deviceInfo.models);
        sinfo.setIsCamera(deviceInfo.isCamera);
        sinfo.setIsBlue(deviceInfo.isBlue);
        sinfo.setIsWifiAvail(deviceInfo.isWifiAvail);
        sinfo.setIsLBS(deviceInfo.isLBS);
        sinfo.setIsG3(deviceInfo.isG3);
        sinfo.setIsRoot(deviceInfo.isRoot);
        sinfo.setMac(deviceInfo.mac);
        sinfo.setResolution(deviceInfo.resolution);
        sinfo.setScreen(deviceInfo.screen);
        sinfo.setHardwareInfo(deviceInfo.hardwareInfo);
        sinfo.setImei(deviceInfo.imei);
        sinfo.setSysVersion(deviceInfo.sysVersion);
        sinfo.setChannel(Integer.toString(GameConfig.channel));
        return sinfo.build();
    }

    public DeviceInfo getDeviceInfo() {
        // Null until loadDeviceInfo has run.
        return deviceInfo;
    }
    private UserSettings settings = null;
    public static DeviceInfoManager instance = null;
}
