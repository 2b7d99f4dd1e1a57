package unnamed;

/**
 * Feeds a block cipher whole blocks. Encrypting pads the last block (PKCS#7: n bytes of value n);
 * decrypting checks that padding and strips it, so a wrong key ends in a CipherException.
 */
public final class PaddingWrapper implements BlockCipher2 {
	private final BlockCipher cipher;
	private final byte[] buffer;
	private int bufferLength;
	private boolean encrypting;

	public PaddingWrapper(BlockCipher cipher) {
		this.cipher = cipher;
		this.buffer = new byte[cipher.getBlockSize()];
	}

	public final void init(boolean encrypting, CipherParams params) throws IllegalArgumentException {
		this.encrypting = encrypting;
		this.bufferLength = 0;
		this.cipher.init(encrypting, params);
	}

	/**
	 * Room for the input and one more block, which encrypting may need for padding.
	 */
	public final int getOutputSize(int length) {
		int total = length + this.bufferLength;
		return total - total % this.buffer.length + this.buffer.length;
	}

	/**
	 * A full block stays in the buffer until more input comes, so doFinal always has the last one.
	 */
	public final int processBytes(byte[] in, int inOff, int length, byte[] out, int outOff) throws CipherException, IllegalStateException {
		int written = 0;
		for (int i = 0; i < length; i++) {
			if (this.bufferLength == this.buffer.length) {
				written += this.cipher.processBlock(this.buffer, 0, out, outOff + written);
				this.bufferLength = 0;
			}
			this.buffer[this.bufferLength++] = in[inOff + i];
		}
		return written;
	}

	public final int doFinal(byte[] out, int outOff) throws CipherException, IllegalStateException {
		int blockSize = this.buffer.length;
		int written = 0;
		if (this.encrypting) {
			if (this.bufferLength == blockSize) {
				written = this.cipher.processBlock(this.buffer, 0, out, outOff);
				this.bufferLength = 0;
			}
			byte pad = (byte) (blockSize - this.bufferLength);
			while (this.bufferLength < blockSize) {
				this.buffer[this.bufferLength++] = pad;
			}
			written += this.cipher.processBlock(this.buffer, 0, out, outOff + written);
		} else {
			if (this.bufferLength != blockSize) {
				throw new CipherException("last block incomplete");
			}
			byte[] block = new byte[blockSize];
			this.cipher.processBlock(this.buffer, 0, block, 0);
			int pad = block[blockSize - 1] & 0xff;
			if (pad < 1 || pad > blockSize) {
				throw new CipherException("pad block corrupted");
			}
			for (int i = blockSize - pad; i < blockSize; i++) {
				if ((block[i] & 0xff) != pad) {
					throw new CipherException("pad block corrupted");
				}
			}
			written = blockSize - pad;
			System.arraycopy(block, 0, out, outOff, written);
		}
		this.bufferLength = 0;
		return written;
	}
}
