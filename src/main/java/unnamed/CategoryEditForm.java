/*
 * Builds and shows the screen for adding or editing a category template: a name field limited to
 * 25 characters, a hint, and ten custom fields. Each call to showEntryForm replaces the form, both
 * commands and every field object in static fields. CategoryEditListener reads them back through
 * the getters and matches commands by identity, so it works on the most recently built form. In
 * edit mode the fields are prefilled from the stored category and its entry.
 */
package unnamed;

import com.solvezo.midlet.MSafe;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

public final class CategoryEditForm {

    private static TextField nameField;

    private static Command okCommand;
    private static Command backCommand;

    private static Form form;

    /**
     * Ten slots match the label and nine detail strings of a CategoryEntry; the array itself is
     * kept across calls while its elements are replaced on each build.
     */
    private static TextField[] extraFields = new TextField[10];

    // Edit or add entry
    public static void showEntryForm(int categoryId, boolean editing) throws Exception {

        form = new Form("");

        okCommand = new Command(LocaleHolder.getLocale().ok, Command.OK, 1); // OK button
        backCommand = new Command(LocaleHolder.getLocale().back, Command.BACK, 1); // Back button

        StringItem hint = new StringItem(LocaleHolder.getLocale().defineFields, // Just a hint
                LocaleHolder.getLocale().atLeastOneField);

        if (!editing) {
            form.setTitle(LocaleHolder.getLocale().newTemplate); // Title of the edit window

            nameField = new TextField(LocaleHolder.getLocale().nameLabel, "", // Name of category
                    25, TextField.ANY); // Max 25 characters
            form.append(nameField);

            form.append(hint);

            for (int i = 0; i < extraFields.length; i++) { // Extra fields
                extraFields[i] = new TextField(LocaleHolder.getLocale().customField + (i + 1), // Extra fields
                        "", 25, TextField.ANY); // Max 25 characters

                form.append(extraFields[i]);
            }
        } else { // Editing entry
            form.setTitle(LocaleHolder.getLocale().templateUpdate); // Title when editing

            // The entry is looked up by the id held in the category; when no stored entry matches,
            // findByCategoryId returns a fresh entry whose strings are null.
            final Category category = Category.findByCategory(categoryId);

            final CategoryEntry entry = CategoryEntry.findByCategoryId(category.categoryId);

            // Index 0 is the label, which the listener treats as required, and indexes 1 to 9 map
            // to detailOne through detailNine, the same order saveEntry writes them back.
            final String[] detailFields = {
                    entry.label,
                    entry.detailOne,
                    entry.detailTwo,
                    entry.detailThree,
                    entry.detailFour,
                    entry.detailFive,
                    entry.detailSix,
                    entry.detailSeven,
                    entry.detailEight,
                    entry.detailNine
            };

            nameField = new TextField(LocaleHolder.getLocale().nameLabel, // Name label
                    category.title, 25, TextField.ANY); // Max 25 characters

            form.append(nameField);

            form.append(hint);

            for (int i = 0; i < extraFields.length; i++) {
                extraFields[i] = new TextField(LocaleHolder.getLocale().customField + (i + 1), // Extra fields
                        detailFields[i], 25, TextField.ANY); // Max 25 characters

                form.append(extraFields[i]);
            }
        }

        form.addCommand(okCommand); // Add OK command
        form.addCommand(backCommand); // Back command

        MSafe.lcduiDisplay.setCurrent(form); // show this

        // The listener gets the mode and id so that OK later saves to the same category this form
        // was built for.
        form.setCommandListener(new CategoryEditListener(editing, categoryId));
    }


    public static Command getBackCommand() {
        return backCommand;
    }

    public static Command getOkCommand() {
        return okCommand;
    }

    public static TextField getNameField() {
        return nameField;
    }

    public static TextField[] getExtraFields() {
        return extraFields;
    }

    public static Form getForm() {
        return form;
    }
}
