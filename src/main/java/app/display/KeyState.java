/*
 * Declares input queries: whether a key code or character is held or released, and whether touches
 * or points fall at given positions or regions.
 */
package app.display;

public interface KeyState {

    boolean isKeyDown(int keyCode);

    boolean isKeyUp(int keyCode);

    boolean isCharDown(char character);

    boolean isTouchedIn(int touchX, int touchY, int left, int top);

    boolean isTouched(int x, int y, int userId);

    boolean isInsideRegion(int x, int y, int z, int w);
}
