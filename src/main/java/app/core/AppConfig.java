package app.core;

import app.render.MeasureSizeCalculator;
import app.render.SizeCalculator;

/** 
 * <p>
 * A class used to define different configuration options for the
 * Application. An instance of this class can be passed to 
 * {@link AndroidApplication#initialize(app.core2.Lifecycle, AppConfig)}.
 * </p>
 */
public class AppConfig {
	/** whether to use the accelerometer **/	
	public boolean useAccelerometer = false;
	/** the bits per color channel. **/
	public int r = 5, g = 6, b = 5;
	/** alpha bits **/
	public int a = 0;
	/** bits per depth pixel **/
	public int depth = 16;
	/** bits per stencil pixel **/
	public int stencil = 0;
	/** samples for multisampling **/
	public int numSamples = 0;
	/** whether to use the compass **/
	public boolean useCompass = true;
	/** whether to use ES 2.0 in case the device supports it **/
	public boolean useGL20 = true;
	/** the log level for messages via {@link AndroidApplication#sendMessage(String, String)} **/
	public int logLevel = 0;
	/** prevent the cpu from sleeping. Don't forgot to add the required WAKE_LOCK permission! **/
	public boolean useWakeLock = false;
	/** sets a custom sizeCalculator for measuring objects before rendering. **/
	public SizeCalculator sizeCalculator = new MeasureSizeCalculator();
}
