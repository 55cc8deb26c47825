/*
 * Shared millisecond timings: maxAgeMillis is ten days and intervalMillis is ten minutes.
 */
package com.evnomex.model;

public class ActionConfig {
    public static int maxAgeMillis = 1000 * 3600 * 24 * 10;
    public static int intervalMillis = 1000 * 60 * 10;
}
