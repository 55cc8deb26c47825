package app.core2.audio;

/**
 * The host's sound service (Services.audio).
 */
public interface Audio {
}
