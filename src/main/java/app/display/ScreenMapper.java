/*
 * Declares conversion of x and y coordinates to and from a mapped space, plus a KeyState listener.
 */
package app.display;

public interface ScreenMapper {

    int mapY(int y);

    int mapX(int x);

    void setListener(KeyState listener);

    int unmapX(int x);

    int unmapY(int y);

}
