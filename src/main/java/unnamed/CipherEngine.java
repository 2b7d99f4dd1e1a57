package unnamed;

import org.bouncycastle.crypto.engines.DESEngine;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * DES, the block cipher under CbcBlockCipher, keyed with the 8-byte key: Bouncy Castle's engine
 * behind the project's BlockCipher.
 */
public final class CipherEngine implements BlockCipher {
	private final DESEngine engine = new DESEngine();

	public final void init(boolean isEncryption, CipherParams parameters) throws IllegalArgumentException {
		this.engine.init(isEncryption, new KeyParameter(((ByteArrayHolder) parameters).data));
	}

	public final int getBlockSize() {
		return this.engine.getBlockSize();
	}

	public final int processBlock(byte[] in, int inOff, byte[] out, int outOff) {
		return this.engine.processBlock(in, inOff, out, outOff);
	}

	public final void reset() {
		this.engine.reset();
	}
}
