package core.graphics;

/**
 * The image type under the name the union treasure exchange screen asks the resource cache for:
 * app.graphics.Texture.
 */
public interface ImageAsset extends app.graphics.Texture {
}
