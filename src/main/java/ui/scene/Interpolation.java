package ui.scene;

/**
 * This interface defines a basic interpolation object responsible for converting
 * linear time to some warped or scaled time for use in behaviors, animations, etc.
 * 
 *
 */
public interface Interpolation {
	/**Reverts the interpolation to its default state.
	 * 
	 */
	public void reset();
	/**Converts linear time to custom time.
	 * 
	 * @param value_x The time to convert
	 * @return The converted time
	 */
	public float interpolate(float value_x);
}
