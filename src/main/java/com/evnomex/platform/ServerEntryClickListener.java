package com.evnomex.platform;

import android.util.Log;
import android.view.View;

import com.evnomex.GameSceneManager;
import com.evnomex.GmServerConfigManager;
import com.evnomex.activity.MainActivity;
import com.evnomex.model.GameConfig;
import com.evnomex.model.ServerConfig;
import com.evnomex.net.GameRequests;

/**
 * 点击滚动条对话框中元素的处理
 */
class ServerEntryClickListener implements View.OnClickListener {
	final platformLogin login;
	ServerEntryClickListener(platformLogin login){
		this.login = login;
	}
	
	@Override
	public void onClick(View view) {
            // 点击了服务器的项目
		GameSceneManager.getInstance().clearInstance(); 
		// The tag holds the server key, which is also stored in the static accessTokenUrl.
		platformLogin.accessTokenUrl = (String) view.getTag();
    	ServerConfig serverConfig = GmServerConfigManager.getInstance().getServerConfig();
    	login.selectedServer = serverConfig.getServer(platformLogin.accessTokenUrl);
        // Status 3 only shows the notice and does not connect.
        if (login.selectedServer.status == 3)
        {
        	login.showServerNotice(login.selectedServer.notice);
        }else
        {
    		// Prefers the domain and falls back to the IP when the domain is empty; a null domain
    		// would throw.
    		if(!login.selectedServer.domain.equals(""))
    		GameConfig.serverHost = login.selectedServer.domain;
    		else GameConfig.serverHost = login.selectedServer.ip;
            GameConfig.serverPort = login.selectedServer.port;  
            GameConfig.serverId = login.selectedServer.id;
            Log.e("kemo","server domian 1 -----> " + login.selectedServer.domain+ " server port 1 -----> " +  login.selectedServer.port);
            // The login socket is closed before the game-world socket opens on the chosen host.
            GameRequests.closeSocket("SOCKETID_LOGIN");
            GameRequests.connectSocket("SOCKETID_GAMEWORLD", GameConfig.serverHost, GameConfig.serverPort);
            login.showTipsDialog(login.getString(2131231705));
    		login.connecting = true;
        	MainActivity.lastMessage = login.selectedServer.message;
            // Closes the dialog only on the connect path, so it stays open after a notice.
            login.serverDialog.dismiss();
        }
	}
}
