/*
 * Saves and loads one object per file with Java serialization, reporting failure as false or null
 * rather than throwing.
 */
package com.evnomex.newfunction;

import android.util.Log;


import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import common.util.FileHelper;

public class ObjectStore {

	
	/**
	 * Overwrites the file at fullPath; returns true only when writing and flushing both succeeded,
	 * whatever happens while closing.
	 */
	public static boolean saveObject(String fullPath,Object obj) {
		
		 boolean success = false;		 
		 
		 FileHelper.ensureFile(fullPath);
		 
		 FileOutputStream fs = null;
		 ObjectOutputStream out = null;
		 try {
			 fs =  new FileOutputStream(fullPath);
			 out =  new ObjectOutputStream(fs);
			 out.writeObject(obj);
			 out.flush();
			 success = true;
		 }catch(Exception e) {
			 e.printStackTrace();
		 }finally {
			 try {
				if (fs != null) fs.close();
				if (out != null) out.close();
			} catch (IOException e) {				
				e.printStackTrace();
			}
		 }		
		 return success;
	}
	
	/**
	 * Returns the deserialized object, or null when the file is missing or reading fails; the
	 * caller must cast the result.
	 */
	public static Object loadObject(String fullPath,Object obj) {
		
		Object ret=null;
		
		if(  FileHelper.exists(fullPath)  ){
		 
			FileInputStream fs = null; 
			ObjectInputStream in = null;
			try{
				
			    fs = new FileInputStream(fullPath);
			    in = new ObjectInputStream(fs);
			    // The stored object's class must be loadable here, or readObject throws and null
			    // is returned.
			    ret = in.readObject();
			}catch(Exception e){
				e.printStackTrace();
			}finally {
				 try {
					if (fs != null) fs.close();
					if (in != null) in.close();			
				} catch (IOException e) {				
					e.printStackTrace();
				}
			}
			
		}else {
			Log.e("mira", "readFile no such file");
		}
		
		return ret;
	}
	
	
}
