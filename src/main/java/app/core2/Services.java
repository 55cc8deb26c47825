/*
 * Static registry of the shared core services (audio, pixmaps, files, input mapping, display and
 * host), which other classes read directly.
 */
package app.core2;

import app.core2.audio.Audio;
import app.files.FileResolver;
import app.display.ScreenMapper;
import app.graphics.Display;
import app.graphics.PixmapFactory;

public class Services {
	// core services
	public static Audio audio;
	public static PixmapFactory storage;
	public static FileResolver graphics;
	public static ScreenMapper input;
	public static Display screen;
	public static ScreenHost host;
}
