package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.rms.RecordComparator;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class CategoryEntry implements RecordComparator {

    private int recordId; // Every entry has it's own unique id :)
    public int categoryId; // Links to Category (TYPE OF ENTRY)

    public String label; // Multiple detail items however if not used, must specify blank string

    public String detailOne;

    public String detailTwo;

    public String detailThree;

    public String detailFour;

    public String detailFive;

    public String detailSix;

    public String detailSeven;

    public String detailEight;

    public String detailNine;

    public CategoryEntry() {
    }

    public CategoryEntry(String label, String detailOne, String detailTwo,
                         String detailThree, String detailFour, String detailFive,
                         String detailSix, String detailSeven, String detailEight,
                         String detailNine) {
        this.label = label;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
        this.detailFour = detailFour;
        this.detailFive = detailFive;
        this.detailSix = detailSix;
        this.detailSeven = detailSeven;
        this.detailEight = detailEight;
        this.detailNine = detailNine;
    }

    private byte[] serialize() throws IOException { // Converts object to byte data
        final ByteArrayOutputStream baos = new ByteArrayOutputStream(); // To write stuff to
        final DataOutputStream dos = new DataOutputStream(baos); // Writing mode

        dos.writeInt(this.recordId); // Record id first
        dos.writeInt(this.categoryId); // Category id second

        dos.writeUTF(label); // And lastly we have our details in UTF-8
        dos.writeUTF(detailOne);
        dos.writeUTF(detailTwo);
        dos.writeUTF(detailThree);
        dos.writeUTF(detailFour);
        dos.writeUTF(detailFive);
        dos.writeUTF(detailSix);
        dos.writeUTF(detailSeven);
        dos.writeUTF(detailEight);
        dos.writeUTF(detailNine);

        final byte[] data = baos.toByteArray(); // Convert data to bytes

        baos.close(); // Close byte stream
        dos.close(); // And data stream

        return data; // Return bytes
    }

    public void deserialize(byte[] data) throws IOException {
        final ByteArrayInputStream bis = new ByteArrayInputStream(data); // Get data
        final DataInputStream dis = new DataInputStream(bis); // Reading mode

        this.recordId = dis.readInt(); // Record id first
        this.categoryId = dis.readInt(); // Category id second

        this.label = dis.readUTF(); // Lastly there is the 10 detail items and data
        this.detailOne = dis.readUTF();
        this.detailTwo = dis.readUTF();
        this.detailThree = dis.readUTF();
        this.detailFour = dis.readUTF();
        this.detailFive = dis.readUTF();
        this.detailSix = dis.readUTF();
        this.detailSeven = dis.readUTF();
        this.detailEight = dis.readUTF();
        this.detailNine = dis.readUTF();

        bis.close(); // Close byte stream
        dis.close(); // And data stream
    }

    private static int lastCategoryId() throws Exception { // Get last category id
        final RecordStore store = openStore(); // Get current store
        final RecordEnumeration enumer = store.enumerateRecords(null, new CategoryEntry(), false); // Enumerate all records, highest category id first

        int last = 0;

        if (enumer.hasNextElement()) { // If elements are in
            final CategoryEntry entry = new CategoryEntry(); // New entry

            final byte[] record = enumer.nextRecord(); // Get a record

            final CipherWrapper des = new CipherWrapper(CipherKeys.getPassword());

            final byte[] decrypted = des.decrypt(record); // Decrypt the record

            entry.deserialize(decrypted); // Convert decrypted bytes to object

            last = entry.categoryId;
        }

        enumer.destroy(); // Clean up
        store.closeRecordStore();

        return last;
    }

    private static RecordStore openStore() throws RecordStoreException {
        RecordStore store = null;

        store = RecordStore.openRecordStore("CategoryEntriesDao", true, RecordStore.AUTHMODE_PRIVATE, // Private to this suite
                false); // Not writable by other suites

        return store;
    }

    public static void insert(CategoryEntry entry) throws Exception {
        int catId = lastCategoryId(); // The current category id, read before the store is opened here

        final RecordStore store = openStore();

        entry.recordId = store.getNextRecordID(); // Get the next id

        catId++; // Increment it

        entry.categoryId = catId; // Update it

        final byte[] raw = entry.serialize(); // Serialize this first

        final CipherWrapper des = new CipherWrapper(CipherKeys.getPassword());

        final byte[] encrypted = des.encrypt(raw); // Now scramble my wording

        store.addRecord(encrypted, 0, encrypted.length);
        store.closeRecordStore();
    }

    public static void insertRaw(CategoryEntry entry) throws Exception { // Keeps the entry's own category id
        final RecordStore store = openStore();

        entry.recordId = store.getNextRecordID(); // Get the next id

        final byte[] raw = entry.serialize(); // Serialize this first

        final CipherWrapper des = new CipherWrapper(CipherKeys.getPassword());

        final byte[] encrypted = des.encrypt(raw); // Now scramble my wording

        store.addRecord(encrypted, 0, encrypted.length);
        store.closeRecordStore();
    }

    public static CategoryEntry findByCategoryId(int id) throws Exception { // Find by category id
        CategoryEntry entry = null;

        entry = new CategoryEntry();

        RecordStore store = null;

        store = openStore(); // Open current record store

        final RecordEnumeration enumer = store.enumerateRecords(null, null, false); // No filter, no comparator, not kept updated

        while (enumer.hasNextElement()) {
            final byte[] next = enumer.nextRecord();

            final CipherWrapper des = new CipherWrapper(CipherKeys.getPassword());

            final byte[] decrypted = des.decrypt(next);

            final CategoryEntry tmp = new CategoryEntry();

            tmp.deserialize(decrypted); // Convert decrypted bytes to object

            if (tmp.categoryId == id) {
                entry.deserialize(des.decrypt(store.getRecord(tmp.recordId))); // Decrypt/deserialization
            }
        }

        enumer.destroy(); // Clean up
        store.closeRecordStore();

        return entry;
    }

    public static Enumeration  listAll() throws Exception {
        final Vector<CategoryEntry> items = new Vector<CategoryEntry>();

        final RecordStore store = openStore(); // Open record store

        final RecordEnumeration all = store.enumerateRecords(null, null, false); // Anything goes

        while (all.hasNextElement()) { // While something
            final byte[] rec = all.nextRecord(); // Get the record

            final CipherWrapper des = new CipherWrapper(CipherKeys.getPassword());

            final byte[] decrypted = des.decrypt(rec); // Decrypt the record

            final CategoryEntry entry = new CategoryEntry();

            entry.deserialize(decrypted); // Deserialize

            items.addElement(entry); // And add.
        }

        final Enumeration enumer = items.elements(); // Get current list

        all.destroy(); // Clean up
        store.closeRecordStore();

        return enumer;
    }

    public static void update(CategoryEntry entry) throws Exception {
        final CategoryEntry tmp = new CategoryEntry();

        tmp.deserialize(entry.serialize()); // Copy

        RecordStore store = null;

        store = openStore(); // Open record store

        final RecordEnumeration enumer = store.enumerateRecords(null, null, false); // All records

        while (enumer.hasNextElement()) {
            final byte[] raw = enumer.nextRecord();

            final CipherWrapper des = new CipherWrapper(CipherKeys.getPassword());

            final byte[] decrypted = des.decrypt(raw);

            final CategoryEntry tmp2 = new CategoryEntry();

            tmp2.deserialize(decrypted); // Deserialize

            final int id = tmp.recordId;

            final byte[] encrypted = des.encrypt(tmp.serialize());

            store.setRecord(id, encrypted, 0, encrypted.length);
        }

        enumer.destroy(); // Clean up
        store.closeRecordStore();
    }

    public static void delete(CategoryEntry entry) throws Exception {
        final CategoryEntry tmp = new CategoryEntry();

        tmp.deserialize(entry.serialize()); // Copy

        RecordStore store = null;

        store = openStore(); // Open it again

        final RecordEnumeration enumer = store.enumerateRecords(null, null, false); // Typical

        while (enumer.hasNextElement()) {
            final byte[] raw = enumer.nextRecord();

            final CipherWrapper des = new CipherWrapper(CipherKeys.getPassword());

            final byte[] decrypted = des.decrypt(raw);

            final CategoryEntry tmp2 = new CategoryEntry();

            tmp2.deserialize(decrypted); // Deserialization

            if (tmp2.categoryId == tmp.categoryId) {
                store.deleteRecord(tmp2.recordId);
            }
        }

        enumer.destroy(); // Clean up
        store.closeRecordStore();
    }

    public int compare(byte[] recordOne, byte[] recordTwo) {
        CategoryEntry first = null;
        CategoryEntry second = null;

        first = new CategoryEntry();
        second = new CategoryEntry();

        try {
            final CipherWrapper des = new CipherWrapper(CipherKeys.getPassword());

            first.deserialize(des.decrypt(recordOne)); // Decrypt and deserialize
            second.deserialize(des.decrypt(recordTwo));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        int intFirst = first.categoryId;
        int intSecond = second.categoryId;

        // Compare by category id, highest first

        if (intFirst > intSecond) {
            return RecordComparator.PRECEDES;
        } else if (intFirst == intSecond) {
            return RecordComparator.EQUIVALENT;
        } else {
            return RecordComparator.FOLLOWS;
        }
    }
}
