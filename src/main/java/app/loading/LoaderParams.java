package app.loading;

/**
 * Settings handed to a loader when it is made.
 */
public interface LoaderParams {
}
