package engine.graphics;

/**
 * The image type under the name the union treasure list asks the resource cache for:
 * app.graphics.Texture.
 */
public interface Texture extends app.graphics.Texture {
}
