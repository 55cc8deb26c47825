/*
 * Lists left, center and right alignment, each with a package-visible code from 0 to 2.
 */
package app.graphics;

public enum TextAlign {

    GMLEFT(0),

    GMCENTER(1),

    GMRIGHT(2);

    final int code;

    private TextAlign(int code) {
        this.code = code;
    }

}
