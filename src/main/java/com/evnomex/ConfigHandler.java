/*
 * A Handler tied to a ConfigLoader whose handleMessage ignores every message it receives.
 */
package com.evnomex;

import android.os.Handler;
import android.os.Message;

public class ConfigHandler extends Handler {

    public ConfigHandler(ConfigLoader configLoader) {
        super();
        this.loader = configLoader;
    }
    final ConfigLoader loader;

    @Override
    public void handleMessage(Message msg) {
    }
}
