package app.core;

import android.content.res.AssetManager;

import app.core2.errors.FileReadException;
import app.core2.files.FileHandle;
import app.core2.files.FileType;

import java.io.IOException;
import java.io.InputStream;

public class AssetFileHandle extends FileHandle {
	final AssetManager assets;

	AssetFileHandle (AssetManager assets, String fileName, FileType type) {
		super(fileName, type);
		this.assets = assets;
	}

	@Override
	public InputStream open() {
		// Internal files are read from the APK assets; every other type uses the base class
		// stream.
		if (type == FileType.Internal) {
			try {
				return assets.open(file.getPath());
			} catch (IOException e) {
				// An IOException is wrapped in an unchecked FileReadException that names the file
				// and type.
				throw new FileReadException("Error reading file: " + file + " (" + type + ")", e);
			}
		}
		return super.open();
	}
}
