package unnamed;

public final class CbcBlockCipher implements BlockCipher
{
    private byte[] iv;
    private byte[] cbcState;
    private byte[] nextCbcState;

    private BlockCipher cipher = null;
    private int blockSize;
    private boolean encrypting;

    public CbcBlockCipher(BlockCipher cipher)
    {
        this.cipher = cipher;
        this.blockSize = cipher.getBlockSize();

        this.iv = new byte[blockSize];
        this.cbcState = new byte[blockSize];
        this.nextCbcState = new byte[blockSize];
    }
    public final void init(boolean encrypting, CipherParams params) throws IllegalArgumentException
    {
        this.encrypting = encrypting;

        if (params instanceof IvParams)
        {
            IvParams p = (IvParams)params;
            byte[] iv = p.iv;

            if (iv.length != this.blockSize)
            {
                throw new IllegalArgumentException("initialisation vector must be the same length as block size");
            }

            System.arraycopy(iv, 0, this.iv, 0, iv.length);

            reset();

            this.cipher.init(encrypting, p.parameters);
        }
        else
        {
            reset();

            this.cipher.init(encrypting, params);
        }
    }
    public final int getBlockSize()
    {
        return this.cipher.getBlockSize();
    }
    public final int processBlock(byte[] in, int inOff, byte[] out, int outOff) throws CipherException, IllegalStateException
    {
        if (this.encrypting)
        {
            return this.decryptBlock(in, inOff, out, outOff);
        }
        else
        {
            return this.encryptBlock(in, inOff, out, outOff);
        }
    }
    public final void reset()
    {
        System.arraycopy(this.iv, 0, this.cbcState, 0, this.iv.length);

        this.cipher.reset();
    }
    private int decryptBlock(byte[] in, int inOff, byte[] out, int outOff) throws CipherException, IllegalStateException
    {
        if ((inOff + this.blockSize) > in.length)
        {
            throw new CipherException("input buffer too short");
        }

        for (int i = 0; i < this.blockSize; i++)
        {
            this.cbcState[i] ^= in[inOff + i];
        }

        int length = this.cipher.processBlock(this.cbcState, 0, out, outOff);

        System.arraycopy(out, outOff, this.cbcState, 0, this.cbcState.length);

        return length;
    }
    private int encryptBlock(byte[] in, int inOff, byte[] out, int outOff) throws CipherException, IllegalStateException
    {
        if ((inOff + this.blockSize) > in.length)
        {
            throw new CipherException("input buffer too short");
        }

        System.arraycopy(in, inOff, this.nextCbcState, 0, this.blockSize);

        int length = this.cipher.processBlock(in, inOff, out, outOff);

        for (int i = 0; i < this.blockSize; i++)
        {
            out[outOff + i] ^= this.cbcState[i];
        }

        byte[] tmp = this.cbcState;

        this.cbcState = this.nextCbcState;
        this.nextCbcState = tmp;

        return length;
    }

}
