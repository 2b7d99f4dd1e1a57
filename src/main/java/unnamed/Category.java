/*
 * Stores categories as encrypted records in the "CategoriesDao" record store. Each record is a
 * serialized Category (its own record id, category id and title) encrypted with a CipherWrapper
 * built from CipherKeys.getPassword(), so that password must be set before any method here runs.
 * Every public method opens the store, works through a record enumeration or count, and closes the
 * store again. New category ids come from the highest stored id, which is found by sorting with
 * this class's own compare.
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
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class Category implements RecordComparator {
	public int categoryId;
	public String title;
	private int recordId;

	/**
	 * Field order is record id, category id, title; fromBytes reads them back in the same order,
	 * so both methods must change together.
	 */
	private byte[] toBytes() throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		DataOutputStream dos = new DataOutputStream(baos);
		dos.writeInt(this.recordId);
		dos.writeInt(this.categoryId);
		dos.writeUTF(this.title);

		byte[] result = baos.toByteArray();

		baos.close();
		dos.close();
		return result;
	}

	public final void fromBytes(byte[] bytes) throws IOException {
		ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
		DataInputStream dis = new DataInputStream(bais);
		this.recordId = dis.readInt();
		this.categoryId = dis.readInt();
		this.title = dis.readUTF();

		bais.close();
		dis.close();
	}

	private static int maxCategoryId() throws Exception {
		// Stays 0 for an empty store, so the first category added gets id 1.
		int max = 0;
		RecordStore rs = openStore();
		RecordComparator rc = new Category();
		RecordEnumeration re = rs.enumerateRecords(null, rc, false);

		// records are sorted by descending category id, so the first is the highest
		if (re.hasNextElement()) {
			Category category = new Category();
			CipherWrapper wrapper = new CipherWrapper(
					CipherKeys.getPassword());

			category.fromBytes(wrapper.decrypt(re.nextRecord()));
			// For example, with stored ids 1, 2 and 5 the first record decrypts to 5, and add then
			// assigns 6.
			max = category.categoryId;
		}
		re.destroy();
		rs.closeRecordStore();
		return max;
	}

	private static RecordStore openStore() throws RecordStoreException {
		RecordStore rs = RecordStore.openRecordStore("CategoriesDao", true, RecordStore.AUTHMODE_PRIVATE,
				false);

		return rs;
	}

	public static void add(Category category) throws Exception {
		// Read before this method opens the store: the host closes a store at its first close,
		// however often it was opened.
		int next = maxCategoryId();
		RecordStore rs = openStore();
		// The record id is taken from getNextRecordID before serializing, so the stored bytes
		// carry the id that addRecord gives the record; findByCategory and delete use that
		// embedded id to reach it.
		category.recordId = rs.getNextRecordID();
		category.categoryId = ++next;
		byte[] data = category.toBytes();
		CipherWrapper wrapper = new CipherWrapper(CipherKeys.getPassword());
		data = wrapper.encrypt(data);
		rs.addRecord(data, 0, data.length);

		rs.closeRecordStore();
	}

	/**
	 * Unlike add, this keeps the caller's categoryId, so it can store a category with a chosen id,
	 * including one that is already stored.
	 */
	public static void addRaw(Category category) throws Exception {
		RecordStore rs = openStore();
		category.recordId = rs.getNextRecordID();
		byte[] data = category.toBytes();
		CipherWrapper wrapper = new CipherWrapper(CipherKeys.getPassword());
		data = wrapper.encrypt(data);
		rs.addRecord(data, 0, data.length);

		rs.closeRecordStore();
	}

	public static Category findByCategory(int categoryId) throws Exception {
		// If no record has the id, this empty instance is returned, with categoryId 0 and a null
		// title; if several records match, the last one enumerated wins.
		Category category = new Category();
		RecordStore rs = openStore();
		RecordEnumeration re = rs.enumerateRecords(null, null, false);

		while (re.hasNextElement()) {
			byte[] data = re.nextRecord();
			CipherWrapper wrapper = new CipherWrapper(
					CipherKeys.getPassword());
			data = wrapper.decrypt(data);
			Category temp = new Category();
			temp.fromBytes(data);
			if (temp.categoryId == categoryId) {
				// The match is read again by the record id stored inside it and decrypted a second
				// time.
				byte[] bytes = rs.getRecord(temp.recordId);
				data = wrapper.decrypt(bytes);
				category.fromBytes(data);
			}
		}

		re.destroy();
		rs.closeRecordStore();
		return category;
	}

	public static Enumeration listAll() throws Exception {
		Vector v = new Vector();
		RecordStore rs = openStore();
		RecordEnumeration re = rs.enumerateRecords(null, null, false);

		while (re.hasNextElement()) {
			byte[] data = re.nextRecord();
			CipherWrapper wrapper = new CipherWrapper(
					CipherKeys.getPassword());
			data = wrapper.decrypt(data);
			Category category = new Category();
			category.fromBytes(data);
			v.addElement(category);
		}
		// The returned enumeration walks the vector, so it stays usable after the store is closed.
		Enumeration e = v.elements();
		re.destroy();
		rs.closeRecordStore();
		return e;
	}

	public static void update(Category category) throws Exception {
		Category copy = new Category();
		copy.fromBytes(category.toBytes());

		RecordStore store = openStore();
		RecordEnumeration e = store.enumerateRecords(null, null, false);
		while (e.hasNextElement()) {
			byte[] data = e.nextRecord();
			CipherWrapper wrapper = new CipherWrapper(
					CipherKeys.getPassword());

			data = wrapper.decrypt(data);

			Category temp = new Category();
			temp.fromBytes(data);
			data = wrapper.encrypt(copy.toBytes());

			store.setRecord(copy.recordId, data, 0,
					data.length);
		}

		e.destroy();
		store.closeRecordStore();
	}

	public static void delete(Category categoryToDelete) throws Exception {
		Category copy = new Category();
		copy.fromBytes(categoryToDelete.toBytes());

		RecordStore store = openStore();
		RecordEnumeration re = store.enumerateRecords(null, null, false);
		while (re.hasNextElement()) {
			byte[] data = re.nextRecord();
			CipherWrapper wrapper = new CipherWrapper(
					CipherKeys.getPassword());

			data = wrapper.decrypt(data);
			Category current = new Category();
			current.fromBytes(data);

			// Only the category id is compared, so every record carrying that id is deleted.
			if (current.categoryId == copy.categoryId) {
				store.deleteRecord(current.recordId);
			}
		}
		re.destroy();
		store.closeRecordStore();
	}

	public static boolean exists(String title) throws Exception {
		boolean found = false;
		Enumeration e = listAll();
		while (e.hasMoreElements()) {
			Category tmp = (Category) e.nextElement();
			// Titles are compared without regard to case, so "Work" matches a stored "work".
			if (title.equalsIgnoreCase(tmp.title)) {
				found = true;
				break;
			}
		}
		return found;
	}

	public static int count() throws RecordStoreException {
		
		
		RecordStore store = openStore();
		int count = store.getNumRecords();
		store.closeRecordStore();
		return count;
	}

	/**
	 * Orders by descending categoryId: PRECEDES when the first record has the higher id. If
	 * decryption fails, the exception is printed and both ids stay 0, so the pair compares as
	 * equivalent.
	 */
	public final int compare(byte[] rec1, byte[] rec2) {
		Category a = new Category();
		Category b = new Category();
		try {
			CipherWrapper wrapper = new CipherWrapper(
					CipherKeys.getPassword());

			a.fromBytes(wrapper.decrypt(rec1));
			b.fromBytes(wrapper.decrypt(rec2));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		int aId = a.categoryId;
		int bId = b.categoryId;
		if (aId > bId) {
			return RecordComparator.PRECEDES;
		}
		if (aId == bId) {
			return RecordComparator.EQUIVALENT;
		}
		return RecordComparator.FOLLOWS;
	}
}
