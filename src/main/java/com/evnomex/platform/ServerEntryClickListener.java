/*
 * Handles a server tap the same way as ServerDialogClickListener, but looks the code up with
 * findServer. It dismisses login.dialog only after the connect request, so a rank-3 entry leaves
 * the list open behind the operation dialog.
 */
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
		platformLogin.cachedCode = (String) view.getTag();
    	ServerConfig serverConfig = GmServerConfigManager.getInstance().getServerConfig();
    	// The entry is used without a null check, so the tag's code must exist in the server
    	// config.
    	login.pendingServer = serverConfig.findServer(platformLogin.cachedCode);
        if (login.pendingServer.rank == 3)
        {
        	login.showOperationDialog(login.pendingServer.description);
        }else
        {
    		// A non-empty title is used as the host, otherwise tag.
    		if(!login.pendingServer.title.equals(""))
    		GameConfig.serverHost = login.pendingServer.title;
    		else GameConfig.serverHost = login.pendingServer.tag;
            GameConfig.serverPort = login.pendingServer.score;  
            GameConfig.serverId = login.pendingServer.key;
            Log.e("kemo","server domian 1 -----> " + login.pendingServer.title+ " server port 1 -----> " +  login.pendingServer.score);
            GameRequests.closeSocket("SOCKETID_LOGIN");
            GameRequests.connectSocket("SOCKETID_GAMEWORLD", GameConfig.serverHost, GameConfig.serverPort);
            login.showNetDialog(login.getString(2131231705));
    		login.pendingSelect = true;
        	MainActivity.lastMessage = login.pendingServer.description;
            // Dismissed last, after pendingSelect and lastMessage are set.
            login.dialog.dismiss();
        }
	}
}
