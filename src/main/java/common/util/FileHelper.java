package common.util;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * File checks and the time texts of the game's labels.
 */
public class FileHelper {

	public static boolean exists(String path) {
		return new File(path).exists();
	}

	/**
	 * Creates the parent folders and an empty file where none is, so a stream can open it.
	 */
	public static void ensureFile(String path) {
		File file = new File(path);
		File parent = file.getParentFile();
		if (parent != null)
			parent.mkdirs();
		try {
			file.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Seconds as hours:minutes:seconds, e.g. 3725 gives "01:02:05".
	 */
	public static String formatTime(long seconds) {
		return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
	}

	/**
	 * A time in milliseconds in the given SimpleDateFormat pattern.
	 */
	public static String formatDate(long millis, String pattern) {
		return new SimpleDateFormat(pattern).format(new Date(millis));
	}
}
