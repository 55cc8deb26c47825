/*
 * Holds process-wide settings and session state as static fields that any class reads and writes
 * directly, plus a set of pending ids guarded by its own lock.
 */
package com.evnomex.model;

import util.collections.BuildingList;

public class GameConfig {
    public static boolean debugMode = false;

    public static boolean logEnabled = false;

    public static String accountName = "test";

    public static String password = "123456";

    public static int serverId = 0;

    public static String version = "1.0";

    public static int channel = 1;

    public static String secretKey = "abcdef";

    public static String token = "";

    public static boolean loggedIn = false;

    public static boolean connected = false;

    public static String playerName = "";

    public static int retryCount = 0;

    public static String serverHost = "server1.example";


    public static int serverPort = 9801;

    public static String localHost = "127.0.0.1";

    public static int localPort = 8080;

    public static boolean fullScreen = false;

    public static boolean vibrate = false;

    public static boolean muted = false;

    public static float scale = 1.0f;

    public static float musicVolume = 0;

    public static float effectVolume = 0;

    public static boolean showFps = false;

    public static boolean tutorialDone = false;

    /**
     * Every access goes through one of the three methods below, each synchronized on this object,
     * so calls from different threads never interleave inside the set.
     */
    private static BuildingList pendingIds = new BuildingList();

    /**
     * Marks an id as pending until removePending is called with it.
     */
    public static void addPending(int id) {
        synchronized (pendingIds) {
            pendingIds.add(id);
        }
    }

    /**
     * Reports whether the id was added and not yet removed.
     */
    public static boolean hasPending(int id) {
        synchronized (pendingIds) {
            return pendingIds.contains(id);
        }
    }

    public static void removePending(int id) {
        synchronized (pendingIds) {
            pendingIds.removeValue(id);
        }
    }
}
