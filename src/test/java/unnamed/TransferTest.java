/*
 * Tests Data Transfer through the phone UI and the emulator's file system. Export writes every
 * record store into a file on the memory card's e/ root, named after today's date. Import browses
 * the card to a file, asks for confirmation showing the file's creation date, then replaces the
 * stores. A failed parse leaves the stores as they were. The file layout, which the tests read and
 * write directly, is a long timestamp, then for each store a UTF name, an int record count and,
 * per record, an int length followed by that many bytes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.Phone.*;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Calendar;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

/**
 * Jobs 14, 15 and 16: Data Transfer's Export, Import and Close.
 */
public class TransferTest {

    private static final File CARD = new File(System.getProperty("user.home"), ".microemulator/filesystem/e");

    /**
     * Calendar months start at 0, hence the +1: day 5 of month index 2 gives "5-3" in the name.
     */
    private static String exportName() {
        Calendar now = Calendar.getInstance();
        return "mSafe(" + now.get(Calendar.DAY_OF_MONTH) + "-" + (now.get(Calendar.MONTH) + 1) + "-"
                + now.get(Calendar.YEAR) + ").scr";
    }

    private static void export() throws Exception {
        press("Data Transfer");
        await("Data Transfer");
        press("Export");
        // A successful export shows an alert naming the full file URL, then returns to the
        // transfer form.
        dismissAlert("Data has successfully exported(uploaded) to the file file:///e/" + exportName(), "Data Transfer");
    }

    /** From the transfer form: Import, the card's root, then the file, up to the confirmation. */
    private static void pick(String file) throws Exception {
        press("Import");
        await("Import");
        select("e/");
        press("View");
        await("e/");
        select(file);
        fire(List.SELECT_COMMAND);
    }

    @Test
    public void exportWritesEveryStoreToTheDatedFileOnTheCard() throws Exception {
        signUp();
        addEntry("Websites", "mail");
        long before = System.currentTimeMillis();
        export();
        DataInputStream in = new DataInputStream(new FileInputStream(new File(CARD, exportName())));
        // The leading long is the export time in milliseconds, checked to be no earlier than a
        // second before the export began.
        assertTrue(in.readLong() >= before - 1000);
        int stores = 0;
        // Walks store sections until the file ends, skipping each record by its length prefix, to
        // count the stores.
        while (in.available() != 0) {
            in.readUTF();
            for (int i = in.readInt(); i > 0; i--) {
                in.skipBytes(in.readInt());
            }
            stores++;
        }
        in.close();
        assertEquals(5, stores);
    }

    @Test
    public void aFailedExportShowsTheErrorAndReturnsToTheForm() throws Exception {
        signUp();
        System.setProperty("fileconn.dir.memorycard", "file:///nosuchroot/");
        try {
            press("Data Transfer");
            await("Data Transfer");
            press("Export");
            dismissAlert("Error occured while creating file", "Data Transfer");
        } finally {
            System.setProperty("fileconn.dir.memorycard", "file:///e/");
        }
    }

    @Test
    public void importBrowsesToTheFileShowsItsDateAndRestoresTheStores() throws Exception {
        signUp();
        addEntry("Websites", "mail");
        // A store the import does not know is skipped.
        RecordStore other = RecordStore.openRecordStore("Other", true);
        other.addRecord(new byte[] { 1, 2, 3 }, 0, 3);
        other.closeRecordStore();
        // The export therefore contains a section for the "Other" store as well.
        export();
        // Close leads to login, and login opens the search form; the second entry is added after
        // the export, so the import must remove it.
        press("Close");
        await("Login");
        type(KEY);
        press("Ok");
        await("Search Entries");
        press("Go to home");
        mainMenu();
        addEntry("Websites", "bank");

        press("Data Transfer");
        await("Data Transfer");
        press("Import");
        await("Import");
        select("e/");
        // Selecting the root opens it, and selecting ".." climbs back to the root list; View then
        // opens the same directory.
        fire(List.SELECT_COMMAND);
        await("e/");
        select("..");
        fire(List.SELECT_COMMAND);
        await("Import");
        select("e/");
        press("View");
        await("e/");
        select(exportName());
        press("Properties");
        Form properties = (Form) await("Properties");
        // The properties form shows the file type in item 1, with the first choice of item 3
        // selected.
        assertEquals("Regular File", ((StringItem) properties.get(1)).getText());
        assertTrue(((ChoiceGroup) properties.get(3)).isSelected(0));
        press("Back");
        await("e/");
        // Selecting the file asks for confirmation quoting its creation date, with the month named
        // from DataTransferScreen's table.
        fire(List.SELECT_COMMAND);
        Calendar now = Calendar.getInstance();
        alert("You are importing file created on " + now.get(Calendar.DAY_OF_MONTH) + " "
                + DataTransferScreen.getMonthNames()[now.get(Calendar.MONTH)] + " " + now.get(Calendar.YEAR));
        // No leaves the stores untouched, so both entries remain.
        press("No");
        await("Data Transfer");
        assertEquals(2, EntryDetails.countRecords());

        pick(exportName());
        alert("You are importing file created on");
        press("Yes");
        dismissAlert("Data has successfully imported", "Data Transfer");
        // Import replaced the entry store with the exported one, dropping "bank", and restored the
        // key record, the 8 categories and the single password record.
        assertEquals(1, EntryDetails.countRecords());
        assertEquals("mail", ((EntryDetails) EntryDetails.listAll().nextElement()).name);
        assertEquals("Ann", KeyRecord.load().name);
        assertEquals(8, Category.count());
        assertEquals(1, PasswordRecord.count());
    }

    @Test
    public void importStopsAtARecordLongerThanTheFileAndKeepsTheStores() throws Exception {
        signUp();
        addEntry("Websites", "mail");
        CARD.mkdirs();
        // The planted file has a timestamp and one EntryDetailsDao section claiming one record of
        // 100000 bytes, with nothing after it, so reading that record runs past the end of the
        // file.
        DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(CARD, "broken.scr")));
        out.writeLong(System.currentTimeMillis());
        out.writeUTF("EntryDetailsDao");
        out.writeInt(1);
        out.writeInt(100000);
        out.close();
        press("Data Transfer");
        await("Data Transfer");
        pick("broken.scr");
        alert("You are importing file created on");
        press("Yes");
        // The parse error leaves every store as it was before the import.
        alert("Error occured while parsing file");
        assertEquals(1, EntryDetails.countRecords());
        assertEquals("Ann", KeyRecord.load().name);
        assertEquals(8, Category.count());
    }
}
