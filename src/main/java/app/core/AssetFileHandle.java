/*
 * File handle that opens Internal-type files through the Android AssetManager and hands every
 * other file type to the FileHandle base class.
 */
package app.core;

import android.content.res.AssetManager;

import app.core2.util.RuntimeIoException;
import app.files.FileHandle;
import app.files.FileType;

import java.io.IOException;
import java.io.InputStream;

public class AssetFileHandle extends FileHandle {
	final AssetManager assets;

	AssetFileHandle (AssetManager assets, String fileName, FileType type) {
		super(fileName, type);
		this.assets = assets;
	}

	@Override
	public InputStream openStream() {
		// Only Internal files touch the asset manager; AssetFiles passes a null manager for every
		// other type, and this check keeps it unused.
		if (type == FileType.Internal) {
			try {
				return assets.open(file.getPath());
			} catch (IOException e) {
				// An IOException is wrapped in an unchecked RuntimeIoException that names the file
				// and type.
				throw new RuntimeIoException("Error reading file: " + file + " (" + type + ")", e);
			}
		}
		return super.openStream();
	}
}
