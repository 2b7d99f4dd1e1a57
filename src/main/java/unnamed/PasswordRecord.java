/*
 * Holds the app's settings (configured flag, secret, attempt count and language) in the private
 * AppmPaaswords store. Fields are serialized with DataOutputStream in a fixed order that fromBytes
 * must mirror. save appends a record, load reads the first one, update rewrites the record by its
 * stored id, and count reports how many records exist.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class PasswordRecord {
	/**
	 * Written into the serialized bytes, so each stored record carries its own store id.
	 */
	private int recordId;

	public boolean configured;

	public String secret;

	public int attempts;

	public String language;

	public int languageIndex;

	public PasswordRecord() {
		super();
	}

	public PasswordRecord(boolean configured, String secret, int attempts,
			String language, int languageIndex) {
		super();
		this.configured = configured;
		this.secret = secret;
		this.attempts = attempts;
		this.language = language;
		this.languageIndex = languageIndex;
	}

	private byte[] toBytes() throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeInt(recordId);
		out.writeBoolean(configured);
		out.writeUTF(secret);
		out.writeInt(attempts);
		out.writeUTF(language);
		out.writeInt(languageIndex);
		byte[] data = bytes.toByteArray();
		bytes.close();
		out.close();
		return data;
	}

	public final void fromBytes(byte[] data) throws IOException {
		ByteArrayInputStream bais = new ByteArrayInputStream(data);
		DataInputStream in = new DataInputStream(bais);
		recordId = in.readInt();
		configured = in.readBoolean();
		secret = in.readUTF();
		attempts = in.readInt();
		language = in.readUTF();
		languageIndex = in.readInt();
		bais.close();
		in.close();
	}

	private static RecordStore openStore() throws RecordStoreException {
		return RecordStore.openRecordStore("AppmPaaswords", true,
				RecordStore.AUTHMODE_PRIVATE, false);
	}

	public static void save(PasswordRecord passwd) throws Exception {
		RecordStore store = openStore();
		try {
			// The id is taken before serializing so the bytes match the id that addRecord will
			// assign. Each call appends a record rather than replacing one.
			passwd.recordId = store.getNextRecordID();
			byte[] bytes = passwd.toBytes();
			store.addRecord(bytes, 0, bytes.length);
		} finally {
			store.closeRecordStore();
		}
	}

	/**
	 * Reads whichever record the enumeration yields first, then fetches the record with the id
	 * embedded in it. An empty store yields a default object with configured false and null
	 * strings.
	 */
	public static PasswordRecord load() throws Exception {
		PasswordRecord passwd = new PasswordRecord();
		RecordStore store = openStore();
		RecordEnumeration e = store.enumerateRecords(null, null, false);
		if (e.hasNextElement()) {
			byte[] data = e.nextRecord();
			PasswordRecord temp = new PasswordRecord();
			temp.fromBytes(data);
			data = store.getRecord(temp.recordId);
			passwd.fromBytes(data);
		}
		e.destroy();
		store.closeRecordStore();
		return passwd;
	}

	/**
	 * Overwrites the record whose id is passwd.recordId with passwd's fields, so that id must come
	 * from an earlier load. setRecord runs once per stored record, each time with the same data.
	 */
	public static void update(PasswordRecord passwd) throws Exception {
		PasswordRecord passwd1 = new PasswordRecord();
		passwd1.fromBytes(passwd.toBytes());

		RecordStore store = openStore();
		RecordEnumeration re = store.enumerateRecords(null, null, false);
		byte[] data;
		while (re.hasNextElement()) {
			data = re.nextRecord();
			PasswordRecord temp = new PasswordRecord();
			temp.fromBytes(data);
			store.setRecord(passwd1.recordId, passwd1.toBytes(), 0,
					passwd1.toBytes().length);
		}
		re.destroy();
		store.closeRecordStore();
	}

	/**
	 * Opening creates the store if it is missing, so a fresh install reports zero rather than
	 * failing.
	 */
	public static int count() throws RecordStoreException {
		RecordStore store = openStore();
		int count = store.getNumRecords();
		store.closeRecordStore();
		return count;
	}

}
