/*
 * Marks a rectangle of a Texture by normalized corners u, v, u2 and v2. Pixel rectangles are
 * divided by the texture size on the way in and multiplied back and rounded on the way out. Both
 * directions read the texture, so it must be set before setRegion or any pixel getter.
 */
package app.graphics;

public class TextureRegion {

    Texture texture;

    float u;

    float v;

    float u2;

    float v2;

    /**
     * Leaves texture null; call setFromRegion before setRegion or any getter.
     */
    public TextureRegion() {

    }

    public TextureRegion(Texture texture, int x, int y, int width, int height) {
        this.texture = texture;
        setRegion(x, y, width, height);
    }

    public TextureRegion(TextureRegion region) {
        setFromRegion(region);
    }


    public Texture getTexture() {
        return texture;
    }


    public void setUV(float u, float v, float u2, float v2) {
        this.u = u;
        this.v = v ;
        this.u2 = u2;
        this.v2 = v2;
    }

    public void setRegion(int x, int y, int width, int height) {
        float invTexWidth = 1.0f / texture.getWidth();
        float invTexHeight = 1.0f / texture.getHeight();
        // For example, x=32 and width=64 on a 128-wide texture give u=0.25 and u2=0.75.
        setUV(x * invTexWidth, y * invTexHeight, (x + width) * invTexWidth, (y + height) * invTexHeight);
    }

    public void setFromRegion(TextureRegion region) {
        // Shares the same Texture reference; both regions point at one texture.
        texture = region.texture;
        setUV(region.u, region.v, region.u2, region.v2);
    }

    public int getRegionX() {
        return Math.round(u * texture.getWidth());
    }

    public int getRegionY() {
        return Math.round(v * texture.getHeight());
    }

    public int getRegionWidth() {
        // Rounding each edge separately keeps the width matching the pixel edges.
        return Math.round(u2 * texture.getWidth()) - Math.round(u * texture.getWidth());
    }

    /**
     * Uses the same per-edge rounding as the width.
     */
    public int getRegionHeight() {
        return Math.round(v2 * texture.getHeight()) - Math.round(v * texture.getHeight());
    }

}
