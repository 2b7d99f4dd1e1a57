package unnamed;

/**
 * Marks what a cipher's init takes: the key (ByteArrayHolder) or an IV with its key (IvParams).
 */
public interface CipherParams {
}
