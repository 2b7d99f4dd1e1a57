/*
 * Builds and shows the list of stored entries whose names start with a given text, plus a details
 * form for a single entry. showEntries fills static fields with new commands, the List, and a
 * table from list position to entry. EntryListListener and the details form read those fields when
 * commands arrive, so they always reflect the most recent call. Entries come from
 * EntryDetails.listAll, and category titles and field labels come from Category and CategoryEntry.
 */
package unnamed;

import com.solvezo.midlet.MSafe;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

public final class EntryListScreen {
    private static Command backCommand;
    private static Command deleteCommand;
    private static List entryList;
    /**
     * These two are built once, when the class is initialised, so they keep the yes and no labels
     * of the locale current at that time. The other commands are rebuilt on every showEntries
     * call.
     */
    private static final Command confirmCommand = new Command(LocaleHolder.getLocale().yes, Command.OK, 1);
    private static final Command cancelCommand = new Command(LocaleHolder.getLocale().no, Command.CANCEL, 1);
    private static Hashtable indexToEntry;
    private static Command editCommand;

    /**
     * pRedrawStrayScreen true suppresses the "no entries" alert. In that case an empty result
     * shows the search form, SearchForm.form, as Back on the results does.
     */
    public static void showEntries(final String pName, final boolean pRedrawStrayScreen) throws Exception {
        // Initialize custom commands
        backCommand = new Command(LocaleHolder.getLocale().back, Command.BACK, 1);
        // These are new instances on every call. After the next call, the commands attached to an
        // older list no longer match the getters.
        deleteCommand = new Command(LocaleHolder.getLocale().delete, Command.OK, 1);
        editCommand = new Command(LocaleHolder.getLocale().showDetails, Command.OK, 1);

        // Get entry list
        entryList = buildEntryList(pName);
        entryList.setTitle(pName);

        if (entryList.size() != 0) {
            entryList.addCommand(editCommand);
            entryList.addCommand(backCommand);
            entryList.addCommand(deleteCommand);
            // The listener is created with pName so that a delete can rebuild this same search.
            MSafe.lcduiDisplay.setCurrent(entryList);
            entryList.setCommandListener(new EntryListListener(pName));
        } else {
            if (!pRedrawStrayScreen) {
                Alert lInformationAlert = AlertFactory.createAlert(LocaleHolder.getLocale().message,
                        LocaleHolder.getLocale().noEntriesFound, 0);
                // After the alert is dismissed, the display moves to SearchForm.form.
                MSafe.lcduiDisplay.setCurrent(lInformationAlert, SearchForm.form);
            } else {
                MSafe.lcduiDisplay.setCurrent(SearchForm.form);
            }
        }
    }

    private static List buildEntryList(final String pName) throws Exception {
        List lList = new List("", Choice.IMPLICIT);
        indexToEntry = new Hashtable();
        Enumeration lEnum = EntryDetails.listAll();
        int lCount = 0;

        while (lEnum.hasMoreElements()) {
            EntryDetails lEntry = (EntryDetails) lEnum.nextElement();
            // Case-insensitive prefix test: searching "ba" keeps "Bank" and "bali" but not
            // "Abacus", and an empty name keeps every entry.
            boolean lValid = lEntry.name.toLowerCase().startsWith(pName.toLowerCase());

            if (lValid) {
                Category lCategory = Category.findByCategory(lEntry.categoryId);
                lList.append(lEntry.name + " - " + lCategory.title, null);
                // Keys are list positions from 0 with no gaps, because lCount grows only when a
                // row is appended. The List's selected index therefore maps directly to its entry.
                indexToEntry.put(new Integer(lCount), lEntry);
                lCount += 1;
            }
        }

        return lList;
    }

    private static void showEntryDetails(final int pSequence, final int pCategoryId, final String pEntryName) throws Exception {
        Form lDetailsForm = new Form(LocaleHolder.getLocale().details);
        Command lBackCommand = new Command(LocaleHolder.getLocale().back, Command.BACK, 1);
        Command lEditCommand = new Command(LocaleHolder.getLocale().edit, Command.OK, 1);
        // The entry and the category's labels are loaded separately, and the two ten-element
        // arrays below pair label i with value i.
        EntryDetails lEntry = EntryDetails.findBySequence(pSequence);
        CategoryEntry lCategoryEntry = CategoryEntry.findByCategoryId(pCategoryId);
        String[] lLabels = new String[]{
            lCategoryEntry.label, lCategoryEntry.detailOne, lCategoryEntry.detailTwo, lCategoryEntry.detailThree,
            lCategoryEntry.detailFour, lCategoryEntry.detailFive, lCategoryEntry.detailSix, lCategoryEntry.detailSeven,
            lCategoryEntry.detailEight, lCategoryEntry.detailNine
        };

        StringItem[] lStringItems = new StringItem[lLabels.length];
        String[] lDetails = new String[]{
            lEntry.name, lEntry.detail1, lEntry.detail2, lEntry.detail3, lEntry.detail4, lEntry.detail5,
            lEntry.detail6, lEntry.detail7, lEntry.detail8, lEntry.detail9
        };

        for (int lCount = 0; lCount < lLabels.length; lCount++) {
            lStringItems[lCount] = new StringItem(lLabels[lCount] + ":", lDetails[lCount]);

            // A row whose label is empty is left off the form, so a category shows only the detail
            // fields it labels.
            if (!lLabels[lCount].equals("")) {
                lDetailsForm.append(lStringItems[lCount]);
            }
        }

        lDetailsForm.addCommand(lBackCommand);
        lDetailsForm.addCommand(lEditCommand);
        MSafe.lcduiDisplay.setCurrent(lDetailsForm);
        lDetailsForm.setCommandListener(new CommandListener() {
            private final Command backCommand = lBackCommand;
            private final Command editCommand = lEditCommand;
            private final String entryTitle = pEntryName;

            public final void commandAction(final Command pC, final Displayable pD) {
                if (pC == this.backCommand) {
                    try {
                        MSafe.lcduiDisplay.setCurrent(EntryListScreen.getEntryList());
                    } catch (final Exception lEx) {
                        lEx.printStackTrace();
                    }
                } else if (pC == this.editCommand) {
                    try {
                        int lCategoryId = 0;
                        int lSelectedIndex = EntryListScreen.getEntryList().getSelectedIndex();
                        // Edit takes the entry currently selected in the list rather than
                        // pSequence, and resolves its category id through Category before opening
                        // RecordForm.
                        EntryDetails lEntry = (EntryDetails) EntryListScreen.getIndexToEntry().get(new Integer(lSelectedIndex));
                        Category lCategory = Category.findByCategory(lEntry.categoryId);
                        lCategoryId = lCategory.categoryId;
                        RecordForm.show(lCategoryId, lEntry.sequence, true, true, this.entryTitle);
                    } catch (final Exception lEx) {
                        lEx.printStackTrace();
                    }
                }
            }
        });
    }

    public static Command getBackCommand() {
        return backCommand;
    }

    public static Command getDeleteCommand() {
        return deleteCommand;
    }

    public static List getEntryList() {
        return entryList;
    }

    public static Command getConfirmCommand() {
        return confirmCommand;
    }

    public static Command getCancelCommand() {
        return cancelCommand;
    }

    public static Hashtable getIndexToEntry() {
        return indexToEntry;
    }

    public static Command getEditCommand() {
        return editCommand;
    }

    /**
     * Public entry point to the private showEntryDetails, used by EntryListListener.
     */
    public static void openEntryDetails(int sequence, int categoryId, String entryName) throws Exception {
        showEntryDetails(sequence, categoryId, entryName);
    }
}
