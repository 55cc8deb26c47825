/*
 * Loads and caches the version table and starts the remote configuration download.
 * getVersionConfig reads Versioncfg.csv under resourceDir once and reuses it until a caller forces
 * a reload. loadConfig passes the context to NetworkUtil, initializes the request handlers and
 * dispatches a DownloadRequest for the given URL. The static fields hold shared settings, and
 * instance is set only by getInstance.
 */
package com.evnomex;

import android.content.Context;
import android.util.Log;

import com.evnomex.data.table.VersionConfig;
import com.evnomex.net.DownloadRequest;
import com.evnomex.net.GameRequests;
import com.evnomex.util.NetworkUtil;

public class ConfigLoader {
    public ConfigLoader() {
    }
    private VersionConfig versionConfig = null;
    private ConfigHandler handler = new ConfigHandler(this);

    public static ConfigLoader getInstance() {
        if (instance == null) {
            instance = new ConfigLoader();
        }
        return instance;
    }

    public VersionConfig getVersionConfig(boolean isForceNew) {
        // Forcing discards the cached table and reads the file again; with resourceDir at its
        // default the path read is "gmres/Versioncfg.csv".
        if (versionConfig == null || isForceNew) {
            versionConfig = new VersionConfig();
            String configFilePath = resourceDir + "/Versioncfg.csv";
            versionConfig.loadFromAsset(configFilePath);
        }
        return versionConfig;
    }

    public void loadConfig(Context context, String cfgUrl) {
        NetworkUtil.appContext = context;
        GameRequests.initHandlers(12289);

        DownloadRequest request = new DownloadRequest();
        request.setUrl(cfgUrl);
        GameRequests.dispatchMessage(request);
        Log.e("GameLog", "config file is loading......");
    }

    public ConfigLoader getCurrent() {
        // Returns the static instance, which stays null if the loader was built with new and
        // getInstance never ran.
        return instance;
    }
    public static String configVersion = "";
    public static String configSuffix = "";
    public static boolean debugMode = false;
    public static boolean verbose = false;
    public static String resourceDir = "gmres";
    public static ConfigLoader instance = null;
}
