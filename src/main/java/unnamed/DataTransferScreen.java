/*
 * Presents a backup screen whose commands either export every record store to a dated file on the
 * memory card or restore a file chosen through FileBrowser. The export format is a long timestamp
 * followed, per store, by its UTF name, an int record count and each record as an int length plus
 * its bytes. Import parses the whole file first, decrypting known sections with the CipherKeys
 * password, then deletes the stores in recordStoreNames and re-saves the parsed objects.
 * Dismissing the success alert returns to the transfer form or, in startup mode, to the password
 * setup or login flow.
 */
package unnamed;

import com.solvezo.midlet.MSafe;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Calendar;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.StringItem;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

public final class DataTransferScreen {

	/**
	 * Built by showForm. The export and import alerts and getForm all return to it, so showForm
	 * must run before either transfer.
	 */
	private Form form;

	/**
	 * Static copy of the form most recently shown by showForm.
	 */
	public static Form currentForm;

	private static final String[] attributeNames = { "Read", "Write", "Hidden" };

	private static final String[] fileTypeNames = { "Regular File",
			"Directory" };

	/**
	 * Exposed only through getMonthNames; the export file name uses a numeric month instead.
	 */
	private static final String[] monthNames = { "Jan", "Feb", "Mar", "Apr",
			"May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };

	public final void showForm() {
		form = new Form(LocaleHolder.getLocale().dataTransfer);
		StringItem si = new StringItem(LocaleHolder.getLocale().transferHint, "");
		StringItem details = new StringItem(LocaleHolder.getLocale().noteLabel,
				LocaleHolder.getLocale().sharedKeyNotice);
		form.append(si);
		form.append(details);

		// Yes and No are never added to this form. They are handed to FileBrowser along with this
		// listener, so the browser's confirmation arrives back in this method.
		final Command importCommand = new Command(LocaleHolder.getLocale().importLabel, Command.OK, 1);
		final Command exportCommand = new Command(LocaleHolder.getLocale().exportLabel, Command.OK, 2);
		Command closeCommand = new Command(LocaleHolder.getLocale().close, Command.EXIT, 3);
		final Command yesCommand = new Command(LocaleHolder.getLocale().yes, Command.OK, 1);
		final Command noCommand = new Command(LocaleHolder.getLocale().no, Command.CANCEL, 1);
		form.addCommand(closeCommand);
		form.addCommand(importCommand);
		form.addCommand(exportCommand);
		form.setCommandListener(new CommandListener() {
			public final void commandAction(Command cmd, Displayable disp) {
				if (cmd == exportCommand) {
					// Only starting the thread is guarded here; an exception thrown inside the
					// running export does not reach this catch.
					try {
						new ExportThread(new DataTransferTask(DataTransferScreen.this)).start();
					} catch (Exception e) {
						Alert alert = new Alert(LocaleHolder.getLocale().error,
								LocaleHolder.getLocale().fileCreateError, null, AlertType.ERROR);
						alert.setTimeout(Alert.FOREVER);
						MSafe.lcduiDisplay.setCurrent(alert);
						e.printStackTrace();
					}
				} else if (cmd == importCommand) {
					FileBrowser browser = new FileBrowser();
					browser.noCommand = noCommand;
					browser.yesCommand = yesCommand;
					browser.listener = this;
					browser.disp = MSafe.lcduiDisplay;
					browser.showForm();
				} else if(cmd == yesCommand) {
					try {
						// Restores from the path held in FileBrowser.fileName. Passing startupMode
						// false sends the user back to this form afterwards.
						importData(false, FileBrowser.fileName);
					} catch (Exception e) {
						Alert alert = new Alert(LocaleHolder.getLocale().error,
								LocaleHolder.getLocale().parseError, null, AlertType.ERROR);
						alert.setTimeout(Alert.FOREVER);
						MSafe.lcduiDisplay.setCurrent(alert);
						e.printStackTrace();
					}
				} else if(cmd == noCommand) {
					MSafe.lcduiDisplay.setCurrent(form);
				} else {
					try {
						if (PasswordRecord.count() == 0) {
							PasswordForm2.show();
						} else {
							PasswordForm.showPasswordLogin();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
		currentForm = form;
		MSafe.lcduiDisplay.setCurrent(form);
	}

	/**
	 * Writes the backup and then shows a success alert naming the file. Any I/O or record store
	 * failure is thrown to the caller before the alert appears.
	 */
	private void exportData() throws IOException, Exception, SecurityException {
		
		String privateDir = System
				.getProperty("fileconn.dir.memorycard");
		System.out.println("Private directory is:" + privateDir);
		FileConnection connection = null;
		DataOutputStream outputStream = null;

		// file name carries the current date as day-month-year
		Calendar calendar = Calendar.getInstance();
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int month = calendar.get(Calendar.MONTH);
		int year = calendar.get(Calendar.YEAR);
		// Day and month are not zero-padded, and Calendar months start at zero, hence the plus
		// one. A second export on the same day reuses the same file name.
		String dateStr = day + "-" + (month + 1) + "-" + year;
		String fileName = privateDir + "mSafe(" + dateStr + ").scr";
		connection = (FileConnection) Connector.open(fileName);
		if (!connection.exists()) {
			connection.create();
		}
		outputStream = connection.openDataOutputStream();

		// Write current time into stream
		long time = calendar.getTime().getTime();
		// Header timestamp; importData reads it and discards it.
		outputStream.writeLong(time);

		// Every store of the suite is written, not only those listed in recordStoreNames, and the
		// record bytes are copied exactly as stored.
		String[] recordStoreNames = RecordStore.listRecordStores();
		for (int j = 0; j < recordStoreNames.length; j++) {
			System.out.println(recordStoreNames[j]);
			RecordStore recordStore = RecordStore.openRecordStore(
					recordStoreNames[j], false);
			outputStream.writeUTF(recordStoreNames[j]);

			// The count is written before the records, so import reads exactly that many
			// length-prefixed records for this store.
			int count = recordStore.getNumRecords();
			outputStream.writeInt(count);

			RecordEnumeration re = recordStore.enumerateRecords(null, null,
					true);
			byte[] data;
			while (re.hasNextElement()) {
				data = re.nextRecord();
				outputStream.writeInt(data.length);
				outputStream.write(data);
			}
			recordStore.closeRecordStore();
		}
		outputStream.close();
		connection.close();
		Alert alert = new Alert(LocaleHolder.getLocale().message);
		Image image = Image
				.createImage(LocaleHolder.getLocale().savedImagePath);
		alert.setImage(image);
		alert.setString(LocaleHolder.getLocale().exportSuccess + " "
				+ fileName);
		alert.setTimeout(Alert.FOREVER);
		// Dismissing the alert returns to the transfer form.
		alert.setCommandListener(new CommandListener() {
			public final void commandAction(Command cmd, Displayable disp) {
				MSafe.lcduiDisplay.setCurrent(form);
			}
		});
		MSafe.lcduiDisplay.setCurrent(alert);
	}

	/**
	 * Stores that importData deletes before it re-saves the parsed records; names are matched
	 * case-insensitively.
	 */
	public static String[] recordStoreNames = { "Key", "EntryDetailsDao",
			"CategoryEntriesDao", "CategoriesDao", "AppmPaaswords" };

	/**
	 * Reads and decodes the file, then replaces the stores and shows a success alert. Dismissing
	 * that alert picks the next screen, and startupMode chooses between the transfer form and the
	 * startup routing.
	 */
	public final void importData(final boolean startupMode, String fileName) throws IOException, EOFException, SecurityException, Exception {
		FileConnection connection = (FileConnection) Connector.open(fileName);
		// The file size caps each record length in readRecord, so a corrupt length cannot allocate
		// more than the file could hold.
		long fileSize = connection.fileSize();
		DataInputStream inputStream = new DataInputStream(connection.openDataInputStream());
		// The whole file is read before any store is deleted, so a file that fails to parse or
		// decrypt leaves the stored data as it was.
		Vector records = new Vector();
		inputStream.readLong();
		// Sections are read until the stream reports no more available bytes.
		while (inputStream.available() != 0) {
			String recordStoreName = inputStream.readUTF();
			System.out.println("Record Store to be processed :"
					+ recordStoreName);
			// A Crypto section holds one UTF password and no count. It sets the key used to
			// decrypt later sections, so it must come before them in the file.
			if (recordStoreName.equalsIgnoreCase("Crypto")) {
				CipherKeys.setPassword(inputStream.readUTF());
			} else if (recordStoreName.equalsIgnoreCase("Key")) {
				int recordCount = inputStream.readInt();
				for (int i = 0; i < recordCount; i++) {
					// A fresh wrapper is built for each record, so it uses whatever password is
					// current at that point.
					CipherWrapper wrapper1 = new CipherWrapper(
							CipherKeys.getPassword());
					byte[] value = readRecord(inputStream, fileSize);
					value = wrapper1.decrypt(value);
					KeyRecord key1 = new KeyRecord();
					key1.fromBytes(value);
					records.addElement(key1);
				}
			} else if (recordStoreName.equalsIgnoreCase("EntryDetailsDao")) {
				int recordCount = inputStream.readInt();
				for (int i = 0; i < recordCount; i++) {
					CipherWrapper wrapper1 = new CipherWrapper(
							CipherKeys.getPassword());
					byte[] value = readRecord(inputStream, fileSize);
					value = wrapper1.decrypt(value);
					EntryDetails details = new EntryDetails();
					details.deserialize(value);
					records.addElement(details);
				}
			} else if (recordStoreName.equalsIgnoreCase("CategoryEntriesDao")) {
				int recordCount = inputStream.readInt();
				for (int i = 0; i < recordCount; i++) {
					CipherWrapper wrapper1 = new CipherWrapper(
							CipherKeys.getPassword());
					byte[] value = readRecord(inputStream, fileSize);
					value = wrapper1.decrypt(value);
					CategoryEntry details = new CategoryEntry();
					details.deserialize(value);
					records.addElement(details);
				}
			} else if (recordStoreName.equalsIgnoreCase("CategoriesDao")) {
				int recordCount = inputStream.readInt();
				for (int i = 0; i < recordCount; i++) {
					CipherWrapper wrapper1 = new CipherWrapper(
							CipherKeys.getPassword());
					byte[] value = readRecord(inputStream, fileSize);
					value = wrapper1.decrypt(value);
					Category category = new Category();
					category.fromBytes(value);
					records.addElement(category);
				}
			} else if (recordStoreName.equalsIgnoreCase("AppmPaaswords")) {
				// Password records are restored as read, with no decryption.
				int recordCount = inputStream.readInt();
				for (int i = 0; i < recordCount; i++) {
					byte[] value = readRecord(inputStream, fileSize);
					PasswordRecord password = new PasswordRecord();
					password.fromBytes(value);
					records.addElement(password);
				}
			} else {
				// A store this version does not know: its records are skipped.
				for (int i = inputStream.readInt(); i > 0; i--) {
					// Each skipped record still goes through readRecord, so bad lengths are
					// rejected and the next section starts at the right offset.
					readRecord(inputStream, fileSize);
				}
			}

			System.out.println("Complete the process of RecordStore :"
					+ recordStoreName);

		}
		inputStream.close();
		connection.close();
		try {
			// Deletion failures are only printed. Saving then proceeds and adds to any store that
			// was not removed.
			for (int i = 0; i < recordStoreNames.length; i++) {
				if (hasRecordStore(recordStoreNames[i])) {
					RecordStore.deleteRecordStore(recordStoreNames[i]);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Objects are saved in file order. The final branch casts anything else to PasswordRecord,
		// which holds because only the five parsed types are ever added.
		for (int i = 0; i < records.size(); i++) {
			Object record = records.elementAt(i);
			if (record instanceof KeyRecord) {
				KeyRecord.save((KeyRecord) record);
			} else if (record instanceof EntryDetails) {
				EntryDetails.saveEntry((EntryDetails) record);
			} else if (record instanceof CategoryEntry) {
				CategoryEntry.insertRaw((CategoryEntry) record);
			} else if (record instanceof Category) {
				Category.addRaw((Category) record);
			} else {
				PasswordRecord.save((PasswordRecord) record);
			}
		}
		Alert alert = new Alert(LocaleHolder.getLocale().message);
		Image image = Image
				.createImage(LocaleHolder.getLocale().savedImagePath);
		alert.setImage(image);
		alert.setString(LocaleHolder.getLocale().importSuccess + " "
				+ fileName);
		alert.setTimeout(Alert.FOREVER);
		alert.setCommandListener(new CommandListener() {
			public final void commandAction(Command cmd, Displayable disp) {
				// Work after dismissal runs on a new thread rather than inside the listener
				// callback.
				new Thread() {
					public final void run() {
						if (!startupMode) {
							try {
								// Restore the locale of the stored language
								int selectedLanguage = LanguageUtil.getSelectedLanguage();
								if (selectedLanguage == 0) {
									LocaleHolder.setLocale(new EnglishStrings());
									
								} else if (selectedLanguage == 1) {
									LocaleHolder.setLocale(new GermanStrings());
								} else if (selectedLanguage == 2) {
									LocaleHolder.setLocale(new FrenchStrings());
								} else if (selectedLanguage == 3) {
									LocaleHolder.setLocale(new SpanishStrings());
								} else if (selectedLanguage == 4) {
									LocaleHolder.setLocale(new ItalianStrings());
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
							MSafe.lcduiDisplay.setCurrent(getForm(DataTransferScreen.this));
						} else {
							try {
								// Startup mode follows the same routing as LanguageScreen. An
								// unconfigured record goes to PasswordForm2, no keys goes to
								// setup, and anything else goes to login.
								MessageScreens.showAlert();
								PasswordRecord record = PasswordRecord.load();
								if (!record.configured) {
									PasswordForm2.show();
								} else if (KeyRecord.count() == 0) {
									PasswordForm.showPasswordSetup();
								} else {
									PasswordForm.showPasswordLogin();
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}.start();
			}
		});
		MSafe.lcduiDisplay.setCurrent(alert);
	}

	/**
	 * Reads one int length, then that many bytes. With a limit of 1000, a length of 1200 or -1
	 * throws IOException, and a file that ends early makes readFully throw EOFException.
	 */
	private static byte[] readRecord(DataInputStream in, long limit) throws IOException {
		int size = in.readInt();
		if (size < 0 || size > limit) {
			throw new IOException("Invalid record size: " + size);
		}
		byte[] value = new byte[size];
		in.readFully(value);
		return value;
	}

	/**
	 * Checks case-insensitively against the suite's current list of stores.
	 */
	private static boolean hasRecordStore(String recordStoreName) {
		boolean value = false;
		String[] recordStoreNames = RecordStore.listRecordStores();
		for (int j = 0; j < recordStoreNames.length; j++) {
			System.out.println("Record Store is:" + recordStoreNames[j]);
			if (recordStoreNames[j].equalsIgnoreCase(recordStoreName)) {
				System.out.println("matching the recordStore");
				value = true;
				break;
			}
		}
		return value;
	}

	/**
	 * @return the form
	 */
	public static Form getForm(DataTransferScreen dataTransferScreen) {
		// Static accessor for an instance's form; it is null until that instance has run showForm.
		return dataTransferScreen.form;
	}

	/**
	 * Static entry point that lets callers outside this class run the private export.
	 */
	public static void exportFor(final DataTransferScreen dataTransferScreen) throws IOException, Exception, SecurityException {
		dataTransferScreen.exportData();
	}

	/**
	 * @return the attributeNames
	 */
	public static String[] getAttributeNames() {
		// Returns the shared array itself, so any change a caller makes is seen by every other
		// caller.
		return attributeNames;
	}

	/**
	 * @return the fileTypeNames
	 */
	public static String[] getFileTypeNames() {
		return fileTypeNames;
	}

	/**
	 * @return the monthNames
	 */
	public static String[] getMonthNames() {
		return monthNames;
	}

	
}
