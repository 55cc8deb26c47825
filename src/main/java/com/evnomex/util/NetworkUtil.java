/*
 * Checks connectivity through the ConnectivityManager of appContext, which must be set before
 * either check is called.
 */
package com.evnomex.util;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
	
	
	public static android.content.Context appContext = null;
	
	private static final byte[]gzipHeaderBytes=new byte[]{31,-117,8,0,0,0,0,0,0,11};
	
	private static final byte[]fixedBytes=new byte[]{-5,-7,28,101,0,-6,0,0};

	private static final byte []xmlExtensionBytes=new byte[]{46,120,109,108};
	
	private static final byte[]zipSignatureBytes=new byte[]{80,75,7,8};
	
	/**
	 * Returns true when the active network type name is WIFI in any case or contains WIFI or wifi,
	 * and also when any exception occurs, for example while appContext is null; false when there
	 * is no active network.
	 */
	public static boolean isWifiConnected() {
		
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager)appContext.getSystemService(android.content.Context.CONNECTIVITY_SERVICE); 
			 NetworkInfo info= null;
			 String typeName = null;
			 if( connectivityManager != null ){
				info= connectivityManager.getActiveNetworkInfo();
				if( info != null ) typeName = info.getTypeName();			
			 }		 
		  if(typeName!=null) {
			typeName=typeName.trim();
			if(typeName.equalsIgnoreCase("WIFI")) return true;
			if(typeName.indexOf("WIFI")>=0) return true;
			if(typeName.indexOf("wifi")>=0) return true;
		  }
		}catch(Exception ex) {
			ex.printStackTrace();
			return true;
		}
		 return false;
	}
	
	
	/**
	 * 等待网络,最多等待8秒，如果8秒内网络仍没有打开，则退出
	 */
	public static boolean waitForNetwork() {
		int count = 0;
		ConnectivityManager cm;
	    NetworkInfo networkInfo;
	    boolean isConnected = false;
		// Checks up to four times with a 2-second sleep after each failed check, blocking the
		// caller for up to about 8 seconds; an interrupted sleep is ignored.
		while( count++ < 4 ){ //4次2秒，超过8秒则认为网络打不开
			cm = (ConnectivityManager) appContext.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
			if( cm != null ){
				networkInfo = cm.getActiveNetworkInfo();
				if( networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()){
					isConnected = true;
					break;
				}				
			}
			
			try {
				Thread.sleep(2000); //2秒钟
			}catch(Exception e){}
		}
		
		return isConnected;
	}
    
	
	

}
