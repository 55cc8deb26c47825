/*
 * Extracts every entry of a zip file under a target directory, skipping entries whose resolved
 * path leaves that directory.
 */
package com.evnomex.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtil {
	

	public static void unzip(String strFile,String unzipDir){

        // The trailing separator lets entry names be appended directly to form paths inside
        // unzipDir.
        if(!unzipDir.endsWith("//")){
        	unzipDir=unzipDir+"//";
       }

        byte[]b=new byte[1024];
        ZipFile zfile=null;
        try{

            zfile=new ZipFile(new File(strFile));
            File baseDir=new File(unzipDir);

            for(Enumeration entries=zfile.entries();entries.hasMoreElements();){

               ZipEntry entry=(ZipEntry)entries.nextElement();
               File outFile=new File(unzipDir+entry.getName());
               // Example: with base /data/x, entry ../y resolves to /data/y and is skipped.
               if(!isInside(baseDir,outFile)) {
               continue;
                              }
               if(entry.isDirectory()) {
               outFile.mkdirs(); 
               continue;
                              }
               // Parents are created here because a file entry may come before, or without, its
               // directory entry.
               if(!outFile.getParentFile().exists()){
                  outFile.getParentFile().mkdirs();
                  }

              // An existing file is overwritten; an IOException stops extraction of the remaining
              // entries, and the success message is then not printed.
              OutputStream fos=new FileOutputStream(outFile);
              try{
              InputStream in=zfile.getInputStream(entry);
              try{
             while(true){
                 int len=in.read(b);
                 if(len<=0)break;
                  fos.write(b,0,len);
                          }
              }finally{
                  in.close();
              }
              }finally{
                  fos.close();
              }
   
                     }

                    System.out.println("file unzip success ! ");

        }catch(IOException e){
          e.printStackTrace();
        	 
         }finally{
           if(zfile!=null){
             try{
               zfile.close();
             }catch(IOException e){
               e.printStackTrace();
             }
           }
         }

  }

	private static boolean isInside(File base, File target) throws IOException {
		String basePath = base.getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		if (targetPath.equals(basePath)) return true;
		// Adding the separator keeps a sibling such as /data/xy from counting as inside /data/x.
		if (!basePath.endsWith(File.separator)) basePath += File.separator;
		return targetPath.startsWith(basePath);
	}
	
	
	

}
