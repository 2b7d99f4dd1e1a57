/*
 * Stores entries as encrypted records in one record store, one record per entry. Each record holds
 * three ints and ten UTF strings in a fixed order and is encrypted with a CipherWrapper built from
 * CipherKeys' password. Every static operation opens the store, adds or walks records while
 * decrypting and deserializing each one, and then closes the store. The class also serves as a
 * comparator, ordering decrypted records by descending sequence, and as a filter, matching a
 * case-insensitive name prefix held in the shared static filterText. Entries are looked up and
 * removed by sequence number, not by record id.
 */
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
import javax.microedition.rms.RecordFilter;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class EntryDetails implements RecordComparator, RecordFilter {
    /**
     * This value is written into the record body, so it must equal the store's id for that record.
     * findBySequence, updateEntry and removeEntry use the stored value to reach the record.
     */
    private int recordId;
    /**
     * addEntry sets this to the highest stored value plus one, starting at 1 in an empty store.
     */
    public int sequence;
    public int categoryId;
    public String name;
    public String detail1;
    public String detail2;
    public String detail3;
    public String detail4;
    public String detail5;
    public String detail6;
    public String detail7;
    public String detail8;
    public String detail9;
    /**
     * Shared by every instance and read by matches, so setting it changes the filter for any
     * enumeration that uses an EntryDetails as its filter.
     */
    public static String filterText = "";

    /**
     * The field order here must match deserialize exactly, because records carry no tags. writeUTF
     * throws NullPointerException on null, so name and all nine details must be set, and each
     * string is limited to 65535 encoded bytes.
     */
    private byte[] serialize() throws IOException {
        ByteArrayOutputStream lByteOutput = new ByteArrayOutputStream();
        DataOutputStream lData = new DataOutputStream(lByteOutput);
        lData.writeInt(this.recordId);
        lData.writeInt(this.sequence);
        lData.writeInt(this.categoryId);
        lData.writeUTF(this.name);
        lData.writeUTF(this.detail1);
        lData.writeUTF(this.detail2);
        lData.writeUTF(this.detail3);
        lData.writeUTF(this.detail4);
        lData.writeUTF(this.detail5);
        lData.writeUTF(this.detail6);
        lData.writeUTF(this.detail7);
        lData.writeUTF(this.detail8);
        lData.writeUTF(this.detail9);
        byte[] byteData = lByteOutput.toByteArray();
        lByteOutput.close();
        lData.close();
        return byteData;
    }

    /**
     * Overwrites every field, including recordId, from the decrypted bytes. A short or garbled
     * array throws partway through, leaving the earlier fields already changed.
     */
    public final void deserialize(final byte[] pData) throws IOException {
        ByteArrayInputStream lByteInput = new ByteArrayInputStream(pData);
        DataInputStream lData = new DataInputStream(lByteInput);
        this.recordId = lData.readInt();
        this.sequence = lData.readInt();
        this.categoryId = lData.readInt();
        this.name = lData.readUTF();
        this.detail1 = lData.readUTF();
        this.detail2 = lData.readUTF();
        this.detail3 = lData.readUTF();
        this.detail4 = lData.readUTF();
        this.detail5 = lData.readUTF();
        this.detail6 = lData.readUTF();
        this.detail7 = lData.readUTF();
        this.detail8 = lData.readUTF();
        this.detail9 = lData.readUTF();
        lByteInput.close();
        lData.close();
    }

    /**
     * Enumerates with this class as the comparator, which sorts by descending sequence, so the
     * first record holds the highest sequence. An empty store gives 0. Every record is decrypted
     * during the sort.
     */
    private static int lastSequence() throws Exception {
        int lLastSequence = 0;
        RecordStore lRecordStore = openStore();
        RecordEnumeration lRecordEnum = lRecordStore.enumerateRecords(null, new EntryDetails(), false);

        if (lRecordEnum.hasNextElement()) {
            EntryDetails lEntryDetails = new EntryDetails();
            byte[] lData = lRecordEnum.nextRecord();
            CipherWrapper lCipherWrapper = new CipherWrapper(CipherKeys.getPassword());
            lData = lCipherWrapper.decrypt(lData);
            lEntryDetails.deserialize(lData);
            lLastSequence = lEntryDetails.sequence;
        }

        lRecordEnum.destroy();
        lRecordStore.closeRecordStore();
        return lLastSequence;
    }

    private static RecordStore openStore() throws RecordStoreException {
        String lStoreName = "EntryDetailsDao";
        // The store is created on first use if it is absent and is private to this suite.
        return RecordStore.openRecordStore(lStoreName, true, RecordStore.AUTHMODE_PRIVATE, false);
    }

    public static void addEntry(final EntryDetails pEntry) throws Exception {
        // The new sequence is the highest existing one plus one: a highest of 7 gives 8. It is read
        // before the store is opened here, since the host closes a store at its first close.
        int lNextSequence = lastSequence();
        RecordStore lRecordStore = openStore();
        try {
            // The id is taken before addRecord, so the id written into the record body equals the
            // id the store then assigns to the new record.
            pEntry.recordId = lRecordStore.getNextRecordID();
            lNextSequence++;
            pEntry.sequence = lNextSequence;
            byte[] lData = pEntry.serialize();
            CipherWrapper lCipherWrapper = new CipherWrapper(CipherKeys.getPassword());
            lData = lCipherWrapper.encrypt(lData);
            lRecordStore.addRecord(lData, 0, lData.length);
        } finally {
            lRecordStore.closeRecordStore();
        }
    }

    public static void saveEntry(final EntryDetails pEntry) throws Exception {
        RecordStore lRecordStore = openStore();
        try {
            // Like addEntry, but keeps the caller's sequence instead of assigning the next one,
            // and always adds a new record.
            pEntry.recordId = lRecordStore.getNextRecordID();
            byte[] lData = pEntry.serialize();
            CipherWrapper lCipherWrapper = new CipherWrapper(CipherKeys.getPassword());
            lData = lCipherWrapper.encrypt(lData);
            lRecordStore.addRecord(lData, 0, lData.length);
        } finally {
            lRecordStore.closeRecordStore();
        }
    }

    public static EntryDetails findBySequence(final int pSequence) throws Exception {
        EntryDetails lEntryDetails = new EntryDetails();
        RecordStore lRecordStore = openStore();
        // No filter or comparator is used here: every record is decrypted and checked, and when
        // several records share the sequence, the last one seen wins.
        RecordEnumeration lRecordEnum = lRecordStore.enumerateRecords(null, null, false);

        while (lRecordEnum.hasNextElement()) {
            byte[] lData = lRecordEnum.nextRecord();
            CipherWrapper lCipherWrapper = new CipherWrapper(CipherKeys.getPassword());
            lData = lCipherWrapper.decrypt(lData);
            EntryDetails lTempEntries = new EntryDetails();
            lTempEntries.deserialize(lData);

            if (lTempEntries.sequence == pSequence) {
                // Rereads the record through its stored id instead of reusing the bytes in hand,
                // so this depends on that stored id being correct.
                lData = lRecordStore.getRecord(lTempEntries.recordId);
                lData = lCipherWrapper.decrypt(lData);
                lEntryDetails.deserialize(lData);
            }
        }

        lRecordEnum.destroy();
        lRecordStore.closeRecordStore();
        // When no record has the sequence, the fresh instance comes back with sequence 0 and null
        // strings.
        return lEntryDetails;
    }

    /**
     * Decrypts every record into a Vector in the store's enumeration order, since no comparator is
     * given. The returned enumeration reads the Vector, so it stays usable after the store is
     * closed.
     */
    public static Enumeration listAll() throws Exception {
        Vector lVect = new Vector();
        RecordStore lRecordStore = openStore();
        RecordEnumeration lRecordEnum = lRecordStore.enumerateRecords(null, null, false);

        while (lRecordEnum.hasNextElement()) {
            byte[] lData = lRecordEnum.nextRecord();
            CipherWrapper lCipherWrapper = new CipherWrapper(CipherKeys.getPassword());
            lData = lCipherWrapper.decrypt(lData);
            EntryDetails lEntry = new EntryDetails();
            lEntry.deserialize(lData);
            lVect.addElement(lEntry);
        }

        Enumeration lEnum = lVect.elements();
        lRecordEnum.destroy();
        lRecordStore.closeRecordStore();
        return lEnum;
    }

    public static void updateEntry(final EntryDetails pEntry) throws Exception {
        // The round trip through serialize and deserialize makes a separate copy of the argument,
        // and it needs every string field to be non-null.
        EntryDetails lEntryDetails = new EntryDetails();
        byte[] lData = pEntry.serialize();
        lEntryDetails.deserialize(lData);
        RecordStore lRecordStore = openStore();
        RecordEnumeration lRecordEnum = lRecordStore.enumerateRecords(null, null, false);

        while (lRecordEnum.hasNextElement()) {
            lData = lRecordEnum.nextRecord();
            CipherWrapper lCipherWrapper = new CipherWrapper(CipherKeys.getPassword());
            lData = lCipherWrapper.decrypt(lData);
            EntryDetails lTempEntry = new EntryDetails();
            lTempEntry.deserialize(lData);
            lData = lEntryDetails.serialize();
            // Each pass writes the copy's data under the copy's own recordId, so that id must name
            // an existing record or setRecord throws.
            int lRecordId = lEntryDetails.recordId;
            lData = lCipherWrapper.encrypt(lData);
            lRecordStore.setRecord(lRecordId, lData, 0, lData.length);
        }

        lRecordEnum.destroy();
        lRecordStore.closeRecordStore();
    }

    public static void removeEntry(final EntryDetails pEntry) throws Exception {
        EntryDetails lEntryDetails = new EntryDetails();
        byte[] lData = pEntry.serialize();
        lEntryDetails.deserialize(lData);
        RecordStore lRecordStore = openStore();
        RecordEnumeration lRecordEnum = lRecordStore.enumerateRecords(null, null, false);

        while (lRecordEnum.hasNextElement()) {
            lData = lRecordEnum.nextRecord();
            CipherWrapper lCipherWrapper = new CipherWrapper(CipherKeys.getPassword());
            lData = lCipherWrapper.decrypt(lData);
            EntryDetails lTempEntry = new EntryDetails();
            lTempEntry.deserialize(lData);

            // Deletes every record with this sequence, so duplicates all go; if none matches,
            // nothing changes.
            if (lTempEntry.sequence == lEntryDetails.sequence) {
                lRecordStore.deleteRecord(lTempEntry.recordId);
            }
        }

        lRecordEnum.destroy();
        lRecordStore.closeRecordStore();
    }

    /**
     * Same steps and same result as removeEntry.
     */
    public static void removeMatching(final EntryDetails pEntry) throws Exception {
        EntryDetails lEntryDetails = new EntryDetails();
        byte[] lData = pEntry.serialize();
        lEntryDetails.deserialize(lData);
        RecordStore lRecordStore = openStore();
        RecordEnumeration lRecordEnum = lRecordStore.enumerateRecords(null, null, false);

        while (lRecordEnum.hasNextElement()) {
            lData = lRecordEnum.nextRecord();
            CipherWrapper lCipherWrapper = new CipherWrapper(CipherKeys.getPassword());
            lData = lCipherWrapper.decrypt(lData);
            EntryDetails lTempEntry = new EntryDetails();
            lTempEntry.deserialize(lData);

            if (lTempEntry.sequence == lEntryDetails.sequence) {
                lRecordStore.deleteRecord(lTempEntry.recordId);
            }
        }

        lRecordEnum.destroy();
        lRecordStore.closeRecordStore();
    }

    /**
     * Counts raw records without decrypting them.
     */
    public static int countRecords() throws RecordStoreException {
        RecordStore lRecordStore = openStore();
        int nums = lRecordStore.getNumRecords();
        lRecordStore.closeRecordStore();
        return nums;
    }

    /**
     * A higher sequence PRECEDES, which gives descending order: comparing sequence 3 with sequence
     * 8 returns FOLLOWS. If decryption or parsing fails, the exception is printed and that side
     * keeps sequence 0, so it sorts after every added entry.
     */
    public final int compare(final byte[] pRec1, final byte[] pRec2) {
        EntryDetails lEntryDetails1 = new EntryDetails();
        EntryDetails lEntryDetails2 = new EntryDetails();
        CipherWrapper lCipherWrapper;
        byte[] lData;

        try {
            lData = pRec1;
            lCipherWrapper = new CipherWrapper(CipherKeys.getPassword());
            lData = lCipherWrapper.decrypt(lData);
            lEntryDetails1.deserialize(lData);
            lData = pRec2;
            lData = lCipherWrapper.decrypt(lData);
            lEntryDetails2.deserialize(lData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        int lSeqOne = lEntryDetails1.sequence;
        int lSeqTwo = lEntryDetails2.sequence;
        return (lSeqOne > lSeqTwo) ? RecordComparator.PRECEDES : ((lSeqOne == lSeqTwo) ? RecordComparator.EQUIVALENT : RecordComparator.FOLLOWS);
    }

    public final boolean matches(byte[] pRec) {
        System.out.println("entered into filtered method --- 1");
        boolean lValid = false;
        EntryDetails lEntryDetails = new EntryDetails();
        CipherWrapper lCipherWrapper;
        byte[] lData;

        try {
            System.out.println("entered into filtered method --- 2");
            lData = pRec;
            lCipherWrapper = new CipherWrapper(CipherKeys.getPassword());
            lData = lCipherWrapper.decrypt(lData);
            lEntryDetails.deserialize(lData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        System.out.println("entered into filtered method --- 3");
        System.out.println("Temp value is:" + filterText);

        // An empty filterText rejects every record. Otherwise the name must start with filterText
        // ignoring case, so "ba" matches "Bank".
        if (!filterText.equals("")) {
            System.out.println("Existing entry is:" + lEntryDetails.name + " tempval is:" + filterText);

            if (lEntryDetails.name.toLowerCase().startsWith(filterText.toLowerCase())) {
                System.out.println("entered into filtered method --- 4");
                lValid = true;
            } else {
                lValid = false;
            }
        }

        return lValid;
    }
}
