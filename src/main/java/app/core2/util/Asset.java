package app.core2.util;

/**
 * What a loader makes from a file name.
 */
public interface Asset {
}
