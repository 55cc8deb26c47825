/*
 * Lists fill, stroke and fill-and-stroke modes, each with a package-visible code from 0 to 2.
 */
package app.graphics;

public enum DrawMode {

    GMFILL(0),

    GMSTROKE(1),

    GMFILL_AND_STROKE(2);

    final int code;

    private DrawMode(int code) {
        this.code = code;
    }
}
