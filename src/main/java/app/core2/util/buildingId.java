package app.core2.util;

/**
 * Number helpers of the math tables.
 */
public class buildingId {
	public static double log2(double value) {
		return Math.log(value) / Math.log(2);
	}
}
