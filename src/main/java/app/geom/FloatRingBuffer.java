/*
 * Keeps the most recent bufferSize floats in a circular array and averages them once the array has
 * filled.
 */
package app.geom;

public final class FloatRingBuffer {
	int count = 0;
	float[] buffer;
	int writeIndex;
	float cachedAverage = 0;
	boolean dirty = true;

	public FloatRingBuffer(int bufferSize) {
		buffer = new float[bufferSize];
	}

	public void addValue(float value) {
		count++;
		buffer[writeIndex++] = value;
		// Wraps to slot 0 after the last slot, so the oldest value is overwritten next.
		if (writeIndex > buffer.length - 1)
			writeIndex = 0;
		dirty = true;
	}

	public boolean isFull() {
		return count >= buffer.length;
	}

	/**
	 * Returns 0 until buffer.length values have been added; after that the sum is recomputed only
	 * when a new value has marked the cache dirty.
	 */
	public float getAverage() {
		float result = 0;
		if (isFull()) {
			if (dirty) {
				float sum = 0;
				for (int i = 0; i < buffer.length; i++) {
					sum += buffer[i];
				}
				cachedAverage = sum / buffer.length;
				dirty = false;
			}
			result = cachedAverage;
		}

		return result;
	}
}
