/*
 * Declares what a display exposes: size, pixel density, drawing Batch, text Style and frame delta.
 */
package app.graphics;

public interface Display {


    int getWidth();

    int getHeight();

    float getPixelDensity();

    Batch getCanvas();

    Style getTextSettings();

    float getDelta();
	
}
