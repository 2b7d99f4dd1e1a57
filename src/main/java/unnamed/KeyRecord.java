/*
 * Keeps key records in the "Key" record store, each encrypted with a CipherWrapper built from
 * CipherKeys.getPassword(). A record holds its own record id followed by a name. save appends a
 * record, load returns the first one enumerated, and count reports how many are stored, which
 * MSafe uses to choose between password setup and login.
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

public final class KeyRecord {
	private int recordId;
	public String name;

	private byte[] toBytes() throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		dos.writeInt(this.recordId);
		dos.writeUTF(this.name);

		byte[] result = baos.toByteArray();
		baos.close();
		dos.close();
		return result;
	}

	public final void fromBytes(byte[] bytes) throws IOException {
		ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
		DataInputStream dis = new DataInputStream(bais);
		this.recordId = dis.readInt();
		this.name = dis.readUTF();
		bais.close();
		dis.close();
	}

	private static RecordStore openStore() throws RecordStoreException {
		return RecordStore.openRecordStore("Key", true, RecordStore.AUTHMODE_PRIVATE, false);
	}

	public static void save(KeyRecord key) throws Exception {
		RecordStore rs = openStore();
		try {
			// Taken before serializing so the embedded id equals the id that addRecord assigns.
			key.recordId = rs.getNextRecordID();
			System.out.println(key.recordId);

			byte[] data = key.toBytes();
			CipherWrapper wrapper = new CipherWrapper(CipherKeys.getPassword());

			data = wrapper.encrypt(data);
			rs.addRecord(data, 0, data.length);
		} finally {
			// The store is closed even when encryption or adding fails.
			rs.closeRecordStore();
		}
	}

	public static KeyRecord load() throws Exception {
		KeyRecord rec = new KeyRecord();
		RecordStore rs = openStore();
		RecordEnumeration re = rs.enumerateRecords(null, null, false);
		try {
			// On an empty store the returned KeyRecord keeps recordId 0 and a null name.
			if (re.hasNextElement()) {
				byte[] data = re.nextRecord();
				CipherWrapper wrapper = new CipherWrapper(
						CipherKeys.getPassword());

				data = wrapper.decrypt(data);
				KeyRecord temp = new KeyRecord();
				temp.fromBytes(data);

				// The first record is read again by the id stored inside it and decrypted a second
				// time.
				byte[] bytes = rs.getRecord(temp.recordId);
				data = wrapper.decrypt(bytes);
				rec.fromBytes(data);
			}
		} finally {
			re.destroy();
			rs.closeRecordStore();
		}
		return rec;
	}

	public static int count() throws RecordStoreException {
		RecordStore rs = openStore();
		int count = rs.getNumRecords();
		rs.closeRecordStore();
		return count;
	}
}
