package app.core2.util;

/**
 * An I/O failure while reading a file, unchecked.
 */
public class RuntimeIoException extends RuntimeException {
	public RuntimeIoException(String message) {
		super(message);
	}

	public RuntimeIoException(String message, Throwable cause) {
		super(message, cause);
	}
}
