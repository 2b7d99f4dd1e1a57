/*
 * Encrypts and decrypts byte arrays with DES in CBC mode with block padding, keyed by the bytes of
 * a password. Each call re-initialises the one shared cipher for its direction and then runs the
 * whole input through it in one pass. The public methods are synchronized because that cipher
 * object carries state between init and doFinal.
 */
package unnamed;

import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.DESEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * Helper used for encrypting and decrypting individual records.
 */
public final class CipherWrapper {
    private BufferedBlockCipher cipher;
    private KeyParameter params;

    /** Uses the password set in CipherKeys. */
    public CipherWrapper() {
        this(CipherKeys.getPassword());
    }

    public CipherWrapper(final String pPassword) {
        this(pPassword.getBytes());
    }

    private CipherWrapper(final byte[] pKey) {
        // The key is the password's bytes in the platform default encoding, so the same password
        // must give the same bytes on every run for stored records to decrypt.
        this.cipher = new PaddedBufferedBlockCipher(CBCBlockCipher.newInstance(new DESEngine()));
        this.params = new KeyParameter(pKey);
    }

    private byte[] process(final byte[] pIn) throws DataLengthException, IllegalStateException, InvalidCipherTextException {
        // getOutputSize is only an upper bound. Decryption strips the padding and writes fewer
        // bytes, for example 10 plain bytes from 16 cipher bytes, so the array is trimmed to the
        // count actually written.
        int lOLen = this.cipher.getOutputSize(pIn.length);
        byte[] lOut = new byte[lOLen];
        int lCount = this.cipher.processBytes(pIn, 0, pIn.length, lOut, 0);
        lCount += this.cipher.doFinal(lOut, lCount);

        if (lCount < lOLen) {
            byte[] lTmp = new byte[lCount];
            System.arraycopy(lOut, 0, lTmp, 0, lCount);
            lOut = lTmp;
        }

        return lOut;
    }

    public final synchronized byte[] encrypt(final byte[] pPlain) throws DataLengthException, IllegalStateException, InvalidCipherTextException {
        byte[] lRetVal = new byte[0];

        // Null or empty input returns an empty array and leaves the cipher untouched.
        if (pPlain != null && pPlain.length != 0) {
            this.cipher.init(true, this.params);
            lRetVal = process(pPlain);
        }

        return lRetVal;
    }

    public final synchronized byte[] decrypt(final byte[] pCiph) throws DataLengthException, IllegalStateException, InvalidCipherTextException {
        byte[] lRetVal = new byte[0];

        if (pCiph != null && pCiph.length != 0) {
            this.cipher.init(false, this.params);
            lRetVal = process(pCiph);
        }

        return lRetVal;
    }
}
