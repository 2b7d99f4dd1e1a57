package unnamed;

/**
 * Pairs an initialisation vector with the inner parameters passed along with it.
 */
public final class IvParams implements CipherParams {
	public byte[] iv;
	public CipherParams parameters;
}
