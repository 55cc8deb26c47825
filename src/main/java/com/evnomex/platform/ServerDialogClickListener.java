/*
 * Handles a tap on a server entry in platformLogin's scrolling dialog. The view's tag is the
 * server code, which is looked up with findProfile. A rank-3 entry only shows its description in
 * the operation dialog. Any other entry sets GameConfig's host, port and id, swaps the login
 * socket for the game-world socket, shows the network dialog and sets pendingSelect. Unlike
 * ServerEntryClickListener, it dismisses the dialog before the lookup, even for rank 3.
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
class ServerDialogClickListener implements View.OnClickListener {
	final platformLogin login;
	ServerDialogClickListener(platformLogin login){
		this.login = login;
	}
	
	@Override
	public void onClick(View view) {
            // 点击了服务器的项目
		GameSceneManager.getInstance().clearInstance(); 
		login.dialog.dismiss();
		// The tag must be a String or the cast throws; it is kept in the static cachedCode.
		platformLogin.cachedCode = (String) view.getTag();
    	ServerConfig serverConfig = GmServerConfigManager.getInstance().getServerConfig();
    	// The result is used without a null check, so the code must match a configured entry.
    	login.pendingServer = serverConfig.findProfile(platformLogin.cachedCode);
        if (login.pendingServer.rank == 3)
        {
        	login.showOperationDialog(login.pendingServer.description);
        }else
        {
        	// A non-empty title is used as the host; an empty title "" falls back to tag.
        	if(!login.pendingServer.title.equals(""))
        		GameConfig.serverHost = login.pendingServer.title;
        		else GameConfig.serverHost = login.pendingServer.tag;
                GameConfig.serverPort = login.pendingServer.score;  
                GameConfig.serverId = login.pendingServer.key;
                Log.e("kemo","server domian 2 -----> " + login.pendingServer.title+ " server port 2 -----> " +  login.pendingServer.score);
                // The login socket is closed before the game-world socket opens to the chosen host
                // and port.
                GameRequests.closeSocket("SOCKETID_LOGIN");
                GameRequests.connectSocket("SOCKETID_GAMEWORLD", GameConfig.serverHost, GameConfig.serverPort);
                login.showNetDialog(login.getString(2131231705));
        		login.pendingSelect = true;
            	MainActivity.lastMessage = login.pendingServer.description;
        }
	}
}
