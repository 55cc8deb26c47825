/*
 * Dispatches platformLogin's login steps by msg.what. MainActivity opens only after both message
 * 1, which sets loginStage to 11, and message 2, which sets loginPending. Whichever of the two
 * arrives second starts MainActivity and posts 65547 to reset the login state. Message 65545
 * starts image loading only while loginStage is 0, and WorldEnterCallback later posts 3, which
 * parses the battle.data asset and opens MainActivity with screen 102. The remaining codes handle
 * server replies, role selection, the login socket and the token-failure alert.
 */
package com.evnomex.platform;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.evnomex.activity.MainActivity;
import com.evnomex.activity.RolesSelectActivity;
import com.evnomex.data.ResourceManager;
import com.evnomex.model.GameConfig;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.BattleReport;

import java.io.IOException;
import java.io.InputStream;

    public class LoginHandler extends Handler
    {
    	final platformLogin login;
    	public LoginHandler(platformLogin login){
    		this.login = login;
    	}

        @Override
        public void handleMessage(Message msg)
        {
        	
            if (msg.what == 1)
            {
                ResourceManager.getInstance().setCallback(null);
                login.loginStage = 11;
                // Message 2 has already arrived, so the game opens now; otherwise the message 2
                // branch opens it once it sees stage 11.
                if (login.loginPending == true)
                {
                    Intent intent = new Intent();
                    intent.setClass(login, MainActivity.class);
                    login.startActivity(intent);
                	platformLogin.instance.postMessage(65547, 0, 0, null);
                }
            }
            else if (msg.what == 2)
            {
                login.loginPending = true;
                // Message 1 has already moved the stage to 11, so the game opens now; otherwise
                // the message 1 branch does it.
                if (11 == login.loginStage)
                {
                    Intent intent = new Intent();
                    intent.setClass(login, MainActivity.class);
                    login.startActivity(intent);
                    platformLogin.instance.postMessage(65547, 0, 0, null);
                }
            }
            else if (65537 == msg.what)
            {
            	//服务器返回
                login.handleGuideResult(msg.arg1, msg.arg2, msg.obj);
            }
            else if (65545 == msg.what)
            {
                //指令下发资源初始化
            	if (login.loginStage == 0) {
            		// The stage-0 guard makes a repeated 65545 do nothing, because the stage moves
            		// to 10 below.
            		ResourceManager.getInstance().setCallback(new WorldEnterCallback(this));
            		ResourceManager.getInstance().loadBattleImages(GameConfig.scale);
            		// the intro battle's menu buttons are the world map's (a returning player's login loads them)
            		ResourceManager.getInstance().loadWorldMapImages();
            		// commit starts the queued loads; the WorldEnterCallback set above posts
            		// message 3 to this login.
            		ResourceManager.getInstance().getLoader().commit();
            		
            		login.loginStage = 10;
            	}
            }
            else if (3 == msg.what) {
        		login.loggedIn = true;
    			InputStream is = null;
				// The asset stream is closed in finally whether or not parsing succeeds.
				try {
					is = login.getAssets().open("battle.data");
					login.buildingInfo = BattleReport.parseFrom(is);
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					if (is != null) {
						try {
							is.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
    			
                Intent intent = new Intent();
                intent.putExtra("screenid", 102);
                // Passes the report's creation time and kind number to MainActivity as arg1 and
                // arg2.
                intent.putExtra("arg1", login.buildingInfo.getCreatedAt());
                intent.putExtra("arg2", login.buildingInfo.getKind().getNumber());
                intent.setClass(login, MainActivity.class);
                login.startActivityForResult(intent,0);
            }
            else if (65546 == msg.what) {
            	// Reply to the server connection: the progress dialog is closed and GameRequests
            	// attached to the login before role selection opens.
            	login.dismissNetDialog();
                GameRequests.attach(login);
    			// 登录成功，进入选择页
                Intent intent = new Intent();
                intent.setClass(login, RolesSelectActivity.class);
                login.startActivity(intent);
            }
            else if (65547 == msg.what)
            {
                login.resetLoginState();
            }
            else if (1000 == msg.what)
            {
               // 1000 is what AccessTokenThread posts after a successful fetchAccessToken.
               login.connectLoginSocket();
            }
            else if (1001 == msg.what)
            {
            	// 1001 is AccessTokenThread's failure code: the progress dialog closes and an
            	// alert shows.
            	login.dismissNetDialog();
            	login.showAlertDialog(login.getString(2131231474));
            }
        }
    }
