/*
 * Declares producing Texture objects from a numeric id or a file path with a PixmapConfig. It also
 * copies, resizes, filters and transforms existing textures, returning a Texture from each.
 */
package app.graphics;

public interface PixmapFactory {

    Texture newPixmap(int id, PixmapConfig config);

    Texture copy(Texture texture);

    Texture resize(Texture texture, int width, int height);

    Texture transform(Texture texture, int width, int height, int colors, float angle, float cameraDistance);

    Texture resizeWithFilter(Texture texture, int newWidth, int newHeight, boolean filter);

    Texture loadPixmap(String absolutePath, PixmapConfig config);
}
