/*
 * Keeps one ServerConfig and moves it to and from a CSV file stored per server id under the
 * MarkerFactory root. Load and save both create the config if needed and build the path from the
 * root, "gmServers/" and GameConfig.serverId. Load reads gameServer.csv into the same object on
 * every call, and save creates the directory first. getServerConfig never touches the file.
 */
package com.evnomex;

import com.evnomex.model.GameConfig;
import com.evnomex.model.MarkerFactory;
import com.evnomex.model.ServerConfig;

import java.io.File;

public class GmServerConfigManager {
    public GmServerConfigManager() {
    }
    private ServerConfig serverConfig = null;

    public static GmServerConfigManager getInstance() {
        if (instance == null) {
            instance = new GmServerConfigManager();
        }
        return instance;
    }

    public ServerConfig getServerConfig() {
        if (serverConfig == null) {
            serverConfig = new ServerConfig();
        }
        return serverConfig;
    }

    /**
     * 加载游戏服务器列表
     */
    public ServerConfig loadServerConfig() {
        if (serverConfig == null) {
            serverConfig = new ServerConfig();
        }
        // For serverId 3 this reads the root followed by "gmServers/3/gameServer.csv"; no
        // separator is added after the root.
        String configFilePath = MarkerFactory.getRootPath() + "gmServers/"
                + String.valueOf(GameConfig.serverId) + "/gameServer.csv";
        serverConfig.loadFromFile(configFilePath);
        return serverConfig;
    }

    /**
     * 保存游戏服务器列表
     *
     */
    public void saveServerConfig() {
        if (serverConfig == null) {
            serverConfig = new ServerConfig();
        }

        File destDir = new File(MarkerFactory.getRootPath() + "gmServers/"
                + String.valueOf(GameConfig.serverId));
        // Creating the folder first lets saveServers write the file for a server id that has no
        // folder yet.
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        String configFilePath = destDir + "/gameServer.csv";
        serverConfig.saveServers(configFilePath);
    }
    public static GmServerConfigManager instance = null;
}
