/*
 * Fills sine and cosine tables of 8192 entries and a 128 by 128 arctangent table in static
 * initializers, so they are ready when the class loads. It also offers random-number helpers and a
 * power-of-two round-up.
 */
package app.geom;

import app.core2.util.buildingId;

import java.util.Random;

public class MathUtils {

    public static final float[] sin = new float[8192];
    public static final float[] cos = new float[8192];

    static {
        for (int i = 0; i < 8192; i++) {
            // Each entry samples the middle of its slice of the circle: entry i holds the value at
            // angle (i + 0.5) / 8192 of a full turn.
            float rad = ((float) i + 0.5f) / 8192 * (float) Math.PI * 2;
            sin[i] = (float) Math.sin(rad);
            cos[i] = (float) Math.cos(rad);
        }
        // The four right angles are overwritten with exact values. 90 degrees maps to index
        // (int)(90 * 22.755556) = 2048, and "& 8192 - 1" masks with 8191 because minus binds
        // tighter.
        for (int i = 0; i < 360; i += 90) {
            sin[(int) (i * 22.755556f) & 8192 - 1] = (float) Math.sin(i * ((float) Math.PI / 180.0f));
            cos[(int) (i * 22.755556f) & 8192 - 1] = (float) Math.cos(i * ((float) Math.PI / 180.0f));
        }
    }

    private static final double tableBits = buildingId.log2(buildingId.log2(16385.0) - 1L);
    /**
     * Square root of 16384, so 128 entries per side.
     */
    private static final int atanSize = (int) Math.sqrt(16384);
    private static final float atanStep = 1f / (atanSize - 1);
    private static final float[] atanTable = new float[16384];

    static {
        // Entry 128*j + i holds atan2(j/128, i/128), so rows step y and columns step x, each from
        // 0 to 127/128.
        for (int i = 0; i < atanSize; i++) {
            for (int j = 0; j < atanSize; j++) {
                atanTable[atanSize * j + i] = (float) Math.atan2((float) j / atanSize, (float) i / atanSize);
            }
        }

    }

    public static Random random = new Random();

    /**
     * Uniform in [min, max), because nextFloat returns values in [0, 1).
     */
    public static final float randomRange(float min, float max) {
        return random.nextFloat() * (max - min) + min;
    }

    /**
     * Includes max: randomInt(3) returns 0 to 3. A max below 0 makes nextInt throw.
     */
    public static final int randomInt(int max) {
        return random.nextInt(max + 1);
    }

    public static final boolean randomBoolean() {
        return random.nextBoolean();
    }

    /**
     * Spreads the highest set bit of value - 1 into all lower bits, then adds one. For example 5
     * becomes 4, then 7, then 8, while 8 stays 8; zero returns 1.
     */
    public static int nextPowerOfTwo(int value) {
        if (value == 0) {
            return 1;
        }
        value--;
        value |= value >> 1;
        value |= value >> 2;
        value |= value >> 4;
        value |= value >> 8;
        value |= value >> 16;
        return value + 1;
    }
}
