/*
 * Handles the commands of the entry list that EntryListScreen builds, and keeps the search name so
 * the list can be rebuilt after a delete. Each handler maps the list's selected index to an entry
 * through EntryListScreen's index table. It therefore depends on the static list and table that
 * EntryListScreen holds when the event arrives.
 */
package unnamed;

import com.solvezo.midlet.MSafe;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public final class EntryListListener implements CommandListener {
    private final String entryName;

    public EntryListListener(final String str) {
        this.entryName = str;
    }

    public final void commandAction(final Command pC, final Displayable pD) {
        // Commands are compared by identity with the ones EntryListScreen currently stores, and
        // showEntries replaces those on each call.
        if (pC == EntryListScreen.getBackCommand()) {
            try {
                MSafe.lcduiDisplay.setCurrent(SearchForm.form);
            } catch (final Exception lEx) {
                lEx.printStackTrace();
            }
        } else if (pC == EntryListScreen.getDeleteCommand()) {
            try {
                // Deletion waits for a second choice on a confirmation alert, whose own listener
                // handles Yes and No.
                Alert lDeleteAlert = AlertFactory.createAlert(LocaleHolder.getLocale().confirmation,
                        LocaleHolder.getLocale().confirmDeleteText, 0);
                lDeleteAlert.addCommand(EntryListScreen.getConfirmCommand());
                lDeleteAlert.addCommand(EntryListScreen.getCancelCommand());
                MSafe.lcduiDisplay.setCurrent(lDeleteAlert);
                lDeleteAlert.setCommandListener(new CommandListener() {
                    public final void commandAction(final Command pC, final Displayable pD) {
                        if (pC == EntryListScreen.getCancelCommand()) {
                            try {
                                MSafe.lcduiDisplay.setCurrent(EntryListScreen.getEntryList());
                            } catch (final Exception lEx) {
                                lEx.printStackTrace();
                            }
                        } else if (pC == EntryListScreen.getConfirmCommand()) {
                            try {
                                // The selected index must have an entry in the table, which
                                // buildEntryList fills in list order from 0. If it has none, the
                                // lookup gives null, and the resulting exception is printed.
                                int lSelectedIndex = EntryListScreen.getEntryList().getSelectedIndex();
                                EntryDetails lEntry = (EntryDetails) EntryListScreen.getIndexToEntry().get(new Integer(lSelectedIndex));
                                EntryDetails.removeEntry(lEntry);
                                // Rebuilds the list for the same name with true, so deleting the
                                // last match goes straight to the search form without the
                                // no-entries alert.
                                EntryListScreen.showEntries(EntryListListener.getEntryName(EntryListListener.this), true);
                            } catch (final Exception lEx) {
                                lEx.printStackTrace();
                            }
                        }
                    }
                });
            } catch (final Exception lEx) {
                lEx.printStackTrace();
            }
        } else if (pC == EntryListScreen.getEditCommand()) {
            try {
                int lSelectedIndex = EntryListScreen.getEntryList().getSelectedIndex();
                EntryDetails lEntry = (EntryDetails) EntryListScreen.getIndexToEntry().get(new Integer(lSelectedIndex));
                int lCategoryId = lEntry.categoryId;
                EntryListScreen.openEntryDetails(lEntry.sequence, lCategoryId, this.entryName);
            } catch (final Exception lEx) {
                lEx.printStackTrace();
            }
        } else if (pC == List.SELECT_COMMAND) {
            try {
                int lSelectedIndex = EntryListScreen.getEntryList().getSelectedIndex();
                EntryDetails lEntry = (EntryDetails) EntryListScreen.getIndexToEntry().get(new Integer(lSelectedIndex));
                int lCategoryId = lEntry.categoryId;
                EntryListScreen.openEntryDetails(lEntry.sequence, lCategoryId, this.entryName);
            } catch (final Exception lEx) {
                lEx.printStackTrace();
            }
        }
    }

    /**
     * Static accessor that the alert's inner listener uses through EntryListListener.this.
     */
    public static String getEntryName(EntryListListener pListener) {
        return pListener.entryName;
    }
}
