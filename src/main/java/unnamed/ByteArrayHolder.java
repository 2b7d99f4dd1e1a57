package unnamed;

public final class ByteArrayHolder implements CipherParams {
	public byte[] data;

	public ByteArrayHolder(byte[] buf) {
		this(buf, 0, buf.length);
	}

	private ByteArrayHolder(byte[] src, int off, int len) {
		data = new byte[len];
		System.arraycopy(src, off, data, 0, len);
	}

}
