package unnamed;

/**
 * A cipher over a whole message: init, processBytes for the input, then doFinal for what is left.
 */
public interface BlockCipher2 {

	void init(boolean isEncryption, CipherParams parameters) throws IllegalArgumentException;

	int getOutputSize(int length);

	int processBytes(byte[] in, int inOff, int length, byte[] out, int outOff) throws CipherException, IllegalStateException;

	int doFinal(byte[] out, int outOff) throws CipherException, IllegalStateException;
}
