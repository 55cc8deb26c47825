/*
 * Watches connectivity changes for the ApnManager and starts the game once the mobile network
 * reports an APN containing "net". It then unregisters itself through the manager and clears
 * manager.receiver, so it acts at most once per registration.
 */
package com.evnomex.apn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.evnomex.platform.platformLogo;

class ApnChangeReceiver extends BroadcastReceiver {

    ApnChangeReceiver(ApnManager apnManager) {
        super();
        this.manager = apnManager;
    }

    final ApnManager manager;
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {

            ConnectivityManager cManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo eis = cManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // 没有移动网络信息时不处理
            String perferApn = eis == null ? null : eis.getExtraInfo();
            // indexOf gives -1 when the text lacks "net" or there is no info; e.g. "xnet" gives 1
            // and passes the check.
            int temp = perferApn == null ? -1 : perferApn.indexOf("net");
            // The null check on manager.receiver keeps a second broadcast from posting again after
            // the receiver was removed.
            if (temp > -1 && this.manager.receiver != null) {
                Log.e("GameLog", "network is set -------");
                platformLogo.instance.postMessage(platformLogo.MSG_START_GAME, 0, 0, null);
                this.manager.context.unregisterReceiver(this.manager.receiver);
                this.manager.receiver = null;
            }
        }
    }
}
