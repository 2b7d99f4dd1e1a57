package unnamed;

/**
 * init sets the direction and parameters. processBlock handles one getBlockSize chunk per call.
 */
public interface BlockCipher  {

	void init(boolean isEncryption, CipherParams parameters) throws IllegalArgumentException ;
	
    int getBlockSize();
	
    int processBlock(byte[] in, int inOff, byte[] out, int outOff) throws CipherException, IllegalStateException ;

    void reset();
}
