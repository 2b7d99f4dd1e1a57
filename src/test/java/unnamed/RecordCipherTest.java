/*
 * Checks the record cipher byte for byte against the JDK's DES/CBC/PKCS5Padding engine, then
 * checks that records stored by the data classes read back under the same key. The first test
 * drives CipherWrapper directly, both with an explicit key and with the no-argument form that
 * takes its key from the password set on CipherKeys. The second test starts the emulated phone and
 * sets that password before any writes, so categories, template labels, entries and the key record
 * are all encrypted under KEY. It then swaps the password to show the key record no longer loads.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static unnamed.Phone.*;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.junit.Test;

/**
 * The records' encryption: DES in CBC mode with PKCS#7 padding under the 8-character key.
 */
public class RecordCipherTest {

    @Test
    public void recordsAreStandardDesCbcWithPaddingAndAWrongKeyFails() throws Exception {
        // The reference engine uses an IV of eight zero bytes, so the byte-for-byte comparison
        // below holds only if the wrapper encrypts with that same IV.
        Cipher des = Cipher.getInstance("DES/CBC/PKCS5Padding");
        des.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(), "DES"), new IvParameterSpec(new byte[8]));
        CipherWrapper wrapper = new CipherWrapper(KEY);
        // The three lengths cover each padding case: 1 byte pads to one 8-byte block, exactly 8
        // bytes gains a whole extra padding block (16 bytes out), and the long string spans
        // several blocks.
        for (String plain : new String[] { "a", "12345678", "a longer record of 25 byte" }) {
            byte[] cipher = wrapper.encrypt(plain.getBytes());
            assertArrayEquals(des.doFinal(plain.getBytes()), cipher);
            assertEquals(plain, new String(wrapper.decrypt(cipher)));
            try {
                // A different key must make decryption throw InvalidCipherTextException rather
                // than return bytes.
                new CipherWrapper("abcd9999").decrypt(cipher);
                fail("decrypted under another key");
            } catch (InvalidCipherTextException expected) {
            }
        }
        // Empty input yields empty output, whereas the reference engine would return one 8-byte
        // padding block.
        assertEquals(0, wrapper.encrypt(new byte[0]).length);
        CipherKeys.setPassword(KEY);
        // The no-argument wrapper reads its key from CipherKeys, so once the password is KEY its
        // output must decrypt with the explicitly keyed wrapper.
        assertEquals("a", new String(wrapper.decrypt(new CipherWrapper().encrypt("a".getBytes()))));
    }

    @Test
    public void storedRecordsReadBackUnderTheKeyAndTheKeyRecordRefusesAnother() throws Exception {
        start(null);
        // The password is set before anything is stored, so every record below is written under
        // KEY.
        CipherKeys.setPassword(KEY);
        Category category = new Category();
        category.title = "Pets";
        Category.add(category);
        // Adding the same object twice assigns it the next id each time; the second add leaves
        // categoryId at 2, and id 2 reads back as the stored title.
        Category.add(category);
        assertEquals(2, category.categoryId);
        assertEquals("Pets", Category.findByCategory(2).title);

        CategoryEntry.insert(new CategoryEntry("Pet Name", "Breed", "", "", "", "", "", "", "", ""));
        // detailOne holds the second label passed to the constructor, here "Breed".
        assertEquals("Breed", CategoryEntry.findByCategoryId(1).detailOne);

        EntryDetails entry = new EntryDetails();
        entry.categoryId = 2;
        entry.name = "Rex";
        entry.detail1 = entry.detail2 = entry.detail3 = entry.detail4 = entry.detail5 = "";
        entry.detail6 = entry.detail7 = entry.detail8 = entry.detail9 = "";
        entry.detail1 = "Collie";
        EntryDetails.addEntry(entry);
        // As with categories, a repeated add gives the object a fresh sequence, so the second copy
        // is sequence 2.
        EntryDetails.addEntry(entry);
        assertEquals(2, entry.sequence);
        assertEquals("Collie", EntryDetails.findBySequence(2).detail1);

        KeyRecord key = new KeyRecord();
        key.name = "Ann";
        KeyRecord.save(key);
        assertEquals("Ann", KeyRecord.load().name);
        // Only the password changes here, yet load must throw instead of returning a record,
        // because the stored bytes were encrypted under KEY.
        CipherKeys.setPassword("abcd9999");
        try {
            KeyRecord.load();
            fail("the key record read under another key");
        } catch (InvalidCipherTextException expected) {
        }
    }
}
