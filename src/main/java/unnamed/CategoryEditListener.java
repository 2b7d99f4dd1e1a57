/*
 * Handles the OK and Back commands of the category template form. Back returns to the main menu.
 * OK validates in a fixed order (name, then the first custom field, then name uniqueness) and
 * shows a localized error over the form for the first failing check. Otherwise it saves through
 * saveEntry and shows a confirmation alert whose Continue command leads to the main menu. The mode
 * and category id captured at construction decide whether saving adds a new category or rewrites
 * the existing one, and any exception while validating or saving is shown as an error alert over
 * the form.
 */
package unnamed;

import com.solvezo.midlet.MSafe;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public final class CategoryEditListener implements CommandListener {

    /**
     * Fixed at construction from the form's mode; true means OK rewrites the category identified
     * by categoryId.
     */
    private final boolean editing;
    private final int categoryId;

    public CategoryEditListener(boolean editing, int categoryId) {
        this.editing = editing;
        this.categoryId = categoryId;
    }

    public void commandAction(Command c, Displayable d) {
        // Commands are compared by identity with those created by the latest
        // CategoryEditForm.showEntryForm call.
        if (c == CategoryEditForm.getBackCommand()) {
            try {
                CommandMenu.showMainMenu();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (c == CategoryEditForm.getOkCommand()) {
            try {
                if (!CategoryEditForm.getNameField().getString().equals("")) { // If name has been given
                    // Only the first custom field is mandatory; the other nine may stay empty and
                    // are saved as empty strings.
                    if (!CategoryEditForm.getExtraFields()[0].getString().equals("")) {
                        if (!editing) {
                            // In add mode any existing category with this name blocks saving, so
                            // the check happens before anything is written.
                            if (!Category.exists(CategoryEditForm.getNameField().getString())) { // If name is not taken
                                final Command con = new Command(LocaleHolder.getLocale().continueLabel, Command.OK, 1); // Continue button

                                // Saving runs before the alert is built, so if it throws, control
                                // jumps to the outer catch and the success alert is not shown.
                                saveEntry(); // Save entry if everything OK

                                final Alert alert = AlertFactory.createAlert(LocaleHolder.getLocale().message, // Alert title
                                        LocaleHolder.getLocale().templateSaved, 0); // Saved info

                                alert.addCommand(con); // Add Continue button

                                MSafe.lcduiDisplay.setCurrent(alert); // Show alert

                                alert.setCommandListener(new CommandListener() {

                                    public void commandAction(Command c, Displayable d) {
                                        try {
                                            CommandMenu.showMainMenu();
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                });
                            } else { // Name is taken
                                Alert alert = AlertFactory.createAlert(LocaleHolder.getLocale().error, LocaleHolder.getLocale().templateNameExists, 0); // Show error

                                // The two-argument setCurrent shows the alert and then returns to
                                // the form, so the typed input is kept for correction.
                                MSafe.lcduiDisplay.setCurrent(alert, CategoryEditForm.getForm());
                            }
                        } else { // Editing entry
                            Category category = Category.findByCategory(categoryId);

                            // In edit mode a reported name match is accepted only when it equals
                            // the category's own current title, ignoring case. For example,
                            // renaming "Cards" to "cards" passes, while a name that exists reports
                            // for another category and that differs from the own title is refused.
                            if (Category.exists(CategoryEditForm.getNameField().getString())) { // Name exists
                                if (!CategoryEditForm.getNameField().getString().equalsIgnoreCase(category.title)) { // Name belongs to another category
                                    Alert alert2 = AlertFactory.createAlert(LocaleHolder.getLocale().error, LocaleHolder.getLocale().templateNameExists, 0); // Show error
                                    MSafe.lcduiDisplay.setCurrent(alert2, CategoryEditForm.getForm());
                                    // Returning here skips saveEntry, leaving the stored category
                                    // and entry untouched.
                                    return;
                                }
                            }

                            final Command con = new Command(LocaleHolder.getLocale().continueLabel, Command.OK, 1); // Ok

                            // Save changes if everything OK
                            saveEntry();

                            Alert alert = AlertFactory.createAlert(LocaleHolder.getLocale().message, // Alert title
                                    LocaleHolder.getLocale().templateUpdated, 0); // Updated info

                            alert.addCommand(con); // Add OK button

                            MSafe.lcduiDisplay.setCurrent(alert); // Show alert

                            alert.setCommandListener(new CommandListener() {

                                public void commandAction(Command c, Displayable d) {
                                    try {
                                        CommandMenu.showMainMenu();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            });
                        }
                    } else { // If details requred
                        Alert alert = AlertFactory.createAlert(LocaleHolder.getLocale().error, // Error code
                                LocaleHolder.getLocale().customField1Required, 0); // Show input one details

                        MSafe.lcduiDisplay.setCurrent(alert, CategoryEditForm.getForm());

                        return;
                    }
                } else { // If name required
                    Alert alert = AlertFactory.createAlert(LocaleHolder.getLocale().error, // Error
                            LocaleHolder.getLocale().enterTemplateName, 0); // Show input name

                    MSafe.lcduiDisplay.setCurrent(alert, CategoryEditForm.getForm());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // A failed save shows the error over the form instead of the saved alert.
                Alert alert = new Alert(LocaleHolder.getLocale().error, ex.toString(), null, AlertType.ERROR);
                // FOREVER keeps the exception text on screen until the user dismisses it.
                alert.setTimeout(Alert.FOREVER);
                MSafe.lcduiDisplay.setCurrent(alert, CategoryEditForm.getForm());
            }
        }
    }

    /**
     * Copies the form contents into storage. In edit mode it loads the category, replaces its
     * title and updates it, then loads the entry by the category's id and overwrites all ten
     * strings. In add mode it adds a new category and inserts a new entry. Exceptions are printed
     * and rethrown so that commandAction can report them.
     */
    private void saveEntry() throws Exception {
        if (editing) { // Editing entry
            try {
                final Category cat = Category.findByCategory(categoryId);
                final int catId = cat.categoryId;

                cat.title = CategoryEditForm.getNameField().getString();

                Category.update(cat);

                // The entry is found by the id held in the stored category, the same lookup
                // showEntryForm used to prefill the fields.
                final CategoryEntry entry = CategoryEntry.findByCategoryId(catId);
                entry.label = CategoryEditForm.getExtraFields()[0].getString();
                entry.detailOne = CategoryEditForm.getExtraFields()[1].getString();
                entry.detailTwo = CategoryEditForm.getExtraFields()[2].getString();
                entry.detailThree = CategoryEditForm.getExtraFields()[3].getString();
                entry.detailFour = CategoryEditForm.getExtraFields()[4].getString();
                entry.detailFive = CategoryEditForm.getExtraFields()[5].getString();
                entry.detailSix = CategoryEditForm.getExtraFields()[6].getString();
                entry.detailSeven = CategoryEditForm.getExtraFields()[7].getString();
                entry.detailEight = CategoryEditForm.getExtraFields()[8].getString();
                entry.detailNine = CategoryEditForm.getExtraFields()[9].getString();

                CategoryEntry.update(entry);
            } catch (Exception ex) {
                ex.printStackTrace();
                throw ex;
            }
        } else { // Add new entry
            try {
                final Category cat = new Category();

                cat.title = CategoryEditForm.getNameField().getString();
                // The new entry's categoryId is not set here; CategoryEntry.insert assigns one
                // more than the largest category id in the entry store, e.g. 4 when the largest is
                // 3, or 1 when the store is empty.
                Category.add(cat);

                final CategoryEntry entry = new CategoryEntry();
                entry.label = CategoryEditForm.getExtraFields()[0].getString();
                entry.detailOne = CategoryEditForm.getExtraFields()[1].getString();
                entry.detailTwo = CategoryEditForm.getExtraFields()[2].getString();
                entry.detailThree = CategoryEditForm.getExtraFields()[3].getString();
                entry.detailFour = CategoryEditForm.getExtraFields()[4].getString();
                entry.detailFive = CategoryEditForm.getExtraFields()[5].getString();
                entry.detailSix = CategoryEditForm.getExtraFields()[6].getString();
                entry.detailSeven = CategoryEditForm.getExtraFields()[7].getString();
                entry.detailEight = CategoryEditForm.getExtraFields()[8].getString();
                entry.detailNine = CategoryEditForm.getExtraFields()[9].getString();

                CategoryEntry.insert(entry);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
                throw ex;
            } catch (Exception ex) {
                ex.printStackTrace();
                throw ex;
            }
        }
    }
}
