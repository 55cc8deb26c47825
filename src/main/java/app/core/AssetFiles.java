/*
 * Resolves file names to AssetFileHandle objects, giving the asset manager only to Internal files,
 * and reports the external storage root as its path.
 */
package app.core;

import android.content.res.AssetManager;
import android.os.Environment;

import app.files.FileHandle;
import app.files.FileResolver;
import app.files.FileType;

public class AssetFiles implements FileResolver {
	protected final String externalPath;	
	protected final AssetManager assets;
	
	public AssetFiles(AssetManager assets) {
		// Read once at construction; the trailing slash lets a relative name be appended directly.
		externalPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
		this.assets = assets;
	}

	@Override
	public FileHandle resolve(String fileName, FileType fileType) {
		// Other types get a null manager.
		return new AssetFileHandle(fileType == FileType.Internal ? assets : null, fileName, fileType);
	}
	
	@Override
    public String getPath () {
	    return externalPath;
    }
}
