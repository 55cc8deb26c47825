/*
 * Confirm button of the logo's second operation dialog. It dismisses the dialog, deletes the gmres
 * folder under the root path when forceUpdate is set, and sets openDownloadOnDismiss to true.
 */
package com.evnomex.platform;

import android.content.DialogInterface;

import com.evnomex.model.MarkerFactory;
import com.evnomex.util.FileUtils;

import java.io.File;

class ResetResConfirmListener implements android.content.DialogInterface.OnClickListener{
	final platformLogo logo;
	
	ResetResConfirmListener(platformLogo logo){
		this.logo = logo;
	}
	 @Override
	 public void onClick(DialogInterface dialog, int which)
	 {
		   logo.operationDialog2.dismiss();
		   if(logo.forceUpdate){
			   String str = MarkerFactory.getRootPath() + "gmres";

			   // The existence check skips deletion when the folder is already gone.
			   if(new File(str).exists()) {
				   FileUtils.deleteRecursively(str);		
			   }  
		   }

		   logo.openDownloadOnDismiss = true;

	 }
}
