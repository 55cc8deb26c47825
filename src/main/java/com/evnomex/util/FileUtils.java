/*
 * Deletes a file or directory tree and appends a byte range to a file.
 */
package com.evnomex.util;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

	/**
	 * Deletes children depth first before the directory itself; a plain file or empty directory
	 * goes in one delete, and failed deletes are not reported.
	 */
	public static void deleteRecursively(String path)  {
		
		File file = new File(path);
		if (file.exists() && file.isDirectory()) {			
			if (file.listFiles().length==0) {
				file.delete();
			} else {
				File[] files = file.listFiles();
				for(int i=0;i<files.length;++i) {				
					//如果是文件夹递归删除
					if(files[i].isDirectory()) {
						deleteRecursively(files[i].getAbsolutePath());
					}				
					files[i].delete();				
				}
			}			
		}		
		if(file.exists()) file.delete();
		
	}
	
	public static void appendBytes(byte[] data,int size,String pathName) {
	
		FileOutputStream fos = null;
		try {
			// Append mode puts bytes after existing content; a size beyond data.length throws and
			// is only logged.
			fos = new FileOutputStream(pathName,true);
			fos.write(data, 0, size);
			fos.flush();
			
		}catch(Exception e) {
			e.printStackTrace();
			Log.e("write bytes to file", "write bytes error:"+e.getMessage());
		}finally {
			try {
				if (fos != null) fos.close();
			}catch(IOException e) {}
		}
				
	}
	
	
	
	
}
