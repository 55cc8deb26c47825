/*
 * Runs the platform access-token request on its own thread. run passes the stored token to
 * login.fetchAccessToken, then posts message 1000 to the login on success or 1001 on failure.
 */
package com.evnomex.platform;

import android.util.Log;

/**
 *请求访问平台服务的token需要后台操作
 */
public class AccessTokenThread extends Thread
{
    final platformLogin login;
    private String token = "";
    
    public AccessTokenThread(platformLogin platformlogin, String token)
    {
    	super();
    	login = platformlogin;
    	this.token = token;
    }
    
    @Override
    public void run()
    {
        boolean result = false;
        
        // An exception from fetchAccessToken is only printed; result stays false, so the failure
        // message 1001 is still posted.
        try
        {
            result = login.fetchAccessToken(token);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        if (result)
        {
            Log.e("rilo", "getAccessToken sucess");
            login.postMessage(1000, 0, 0, null);
        }
        else
        {
            Log.e("rilo", "getAccessToken fail");
            login.postMessage(1001, 0, 0, null);
        }
    }
}
