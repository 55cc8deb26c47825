/*
 * Decline button that works like ResetResConfirmListener: it dismisses the dialog the same way and
 * does the same forced gmres deletion. The only difference is that it sets openDownloadOnDismiss
 * to false.
 */
package com.evnomex.platform;

import android.content.DialogInterface;

import com.evnomex.model.MarkerFactory;
import com.evnomex.util.FileUtils;

import java.io.File;

class ResetResDeclineListener implements android.content.DialogInterface.OnClickListener{
	final platformLogo logo;
	
	ResetResDeclineListener(platformLogo logo){
		this.logo = logo;
	}
	 @Override
	 public void onClick(DialogInterface dialog, int which)
	 {
		   logo.operationDialog2.dismiss();
		   // With forceUpdate set, the folder is deleted even on decline, just as on confirm.
		   if(logo.forceUpdate){		   
			   String str = MarkerFactory.getRootPath() + "gmres";

			   if(new File(str).exists()) {
				   FileUtils.deleteRecursively(str);		
			   } 
		   }

		   logo.openDownloadOnDismiss = false;

	 }
}
