package unnamed;

/**
 * Thrown when the cipher is handed input it cannot process, such as a short block or bad padding.
 */
public class CipherException extends Exception {
	public CipherException(String msg) {
		super(msg);
	}
}
