package app.core2;

import core.audio.Audio;
import core.graphics.Graphics;
import core.input.Input;
import core.system.Display;
import core.system.Storage;

/**
 * Static service registry; fields are null until assigned elsewhere.
 */
public class Services {
	// core services
	public static Audio audio;
	public static Storage storage;
	public static Graphics graphics;
	public static Input input;
	public static Display screen;
	public static ScreenHost host;
}
