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
class ServerDialogClickListener implements View.OnClickListener {
	final platformLogin login;
	ServerDialogClickListener(platformLogin login){
		this.login = login;
	}
	
	@Override
	public void onClick(View view) {
            // 点击了服务器的项目
		GameSceneManager.getInstance().clearInstance(); 
		// Dismissed before the lookup, so the dialog is gone even when only a notice is shown.
		login.serverDialog.dismiss();
		platformLogin.accessTokenUrl = (String) view.getTag();
    	ServerConfig serverConfig = GmServerConfigManager.getInstance().getServerConfig();
    	// Looks up the recent-server list rather than the full list.
    	login.selectedServer = serverConfig.getRecentServer(platformLogin.accessTokenUrl);
        if (login.selectedServer.status == 3)
        {
        	login.showServerNotice(login.selectedServer.notice);
        }else
        {
        	if(!login.selectedServer.domain.equals(""))
        		GameConfig.serverHost = login.selectedServer.domain;
        		else GameConfig.serverHost = login.selectedServer.ip;
                GameConfig.serverPort = login.selectedServer.port;  
                GameConfig.serverId = login.selectedServer.id;
                Log.e("kemo","server domian 2 -----> " + login.selectedServer.domain+ " server port 2 -----> " +  login.selectedServer.port);
                GameRequests.closeSocket("SOCKETID_LOGIN");
                GameRequests.connectSocket("SOCKETID_GAMEWORLD", GameConfig.serverHost, GameConfig.serverPort);
                login.showTipsDialog(login.getString(2131231705));
        		login.connecting = true;
            	MainActivity.lastMessage = login.selectedServer.message;
        }
	}
}
