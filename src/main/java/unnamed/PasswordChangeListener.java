package unnamed;

import com.solvezo.midlet.MSafe;

import java.util.Enumeration;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStore;

/**
 * Ok checks the keys on a CredentialCheckThread, which calls savePassword when they pass; Back
 * returns to the main menu.
 */
public final class PasswordChangeListener implements CommandListener {

    private final Command okCommand;
    private final Command backCommand;

    public PasswordChangeListener(Command okCommand, Command backCommand) {
        this.okCommand = okCommand;
        this.backCommand = backCommand;
    }

    public void commandAction(Command c, Displayable d) {
        if (c == okCommand) {
            new CredentialCheckThread(this).start();
        } else if (c == backCommand) {
            MSafe.lcduiDisplay.setCurrent(CommandMenu.getMainList());
        }
    }

    /**
     * Re-encrypts every keyed record under newKey. The update methods decrypt with the current key,
     * so the stores are read first, emptied, and written again with the new key by the add methods
     * that keep category ids and entry sequences.
     */
    public static void savePassword(PasswordChangeListener parent, String newKey) throws Exception {
        // Each read opens its store, so all four exist when they are deleted below.
        final KeyRecord key = KeyRecord.load();
        final Enumeration categories = Category.listAll();
        final Enumeration templates = CategoryEntry.listAll();
        final Enumeration entries = EntryDetails.listAll();

        final String[] stores = { "Key", "CategoriesDao", "CategoryEntriesDao", "EntryDetailsDao" };
        for (int i = 0; i < stores.length; i++) {
            RecordStore.deleteRecordStore(stores[i]);
        }

        CipherKeys.setPassword(newKey);

        KeyRecord.save(key);
        while (categories.hasMoreElements()) {
            Category.addRaw((Category) categories.nextElement());
        }
        while (templates.hasMoreElements()) {
            CategoryEntry.insertRaw((CategoryEntry) templates.nextElement());
        }
        while (entries.hasMoreElements()) {
            EntryDetails.saveEntry((EntryDetails) entries.nextElement());
        }
    }
}
