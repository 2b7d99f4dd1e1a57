/*
 * Builds and shows the screen for adding a record to a category or editing an existing one, then
 * turns the screen's field values into a stored record when asked. show reads the category's ten
 * captions, creates one text field per caption (filled from the stored record when editing), puts
 * only captioned fields on the form, and hands commands to a new RecordFormListener. The form, its
 * fields and the save command live in static fields that the listener reads back through the
 * getters, so only one such form exists at a time, and getForm, getFields and getSaveCommand
 * return null until show has run. saveFields then copies the fields into name and detail1 to
 * detail9 and adds or updates the record.
 */
package unnamed;

import com.solvezo.midlet.MSafe;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

/**
 * Has only static members; all state is class-wide and replaced on each call to show.
 */
public final class RecordForm {

    /**
     * Shows the add or edit form for the category whose id is templateId. recordId is the
     * record sequence and is read only when editing is true. fromSearch and textToSearch only
     * pass through to the listener, which uses them to pick the screen shown afterwards.
     */
    public static void show(final int templateId, final int recordId, final boolean editing, final boolean fromSearch, final String textToSearch) throws Exception {
            // Created untitled; the title is set below once it is known whether the form adds or
            // edits.
            form                  = new Form("");
            final CategoryEntry cat;

            // Supplies the ten captions used both as field labels and to decide which fields
            // appear.
            cat   = CategoryEntry.findByCategoryId(templateId);

            // Index 0 is the caption for the record's name and indexes 1 to 9 those for detail1 to
            // detail9; this order must match the values array and copyFieldsToRecord.
            labels = new String[] {
                cat.label,
                cat.detailOne,
                cat.detailTwo,
                cat.detailThree,
                cat.detailFour,
                cat.detailFive,
                cat.detailSix,
                cat.detailSeven,
                cat.detailEight,
                cat.detailNine
            };

            // Always ten fields, one per caption, including those that will stay hidden.
            fields = new TextField[labels.length];

            if (editing == false) {
                form.setTitle(LocaleHolder.getLocale().addNewEntry);
                saveCommand = new Command(LocaleHolder.getLocale().save, Command.OK, 1);

                String label;
                for (int i = 0; i < labels.length; i++) {
                    label      = labels[i];
                    // Each field allows up to 50 characters of any kind; on add, hidden fields
                    // start empty, so saving stores an empty string for them.
                    fields[i] = new TextField(label, "", 50, TextField.ANY);
                    // fields with an empty label are created but not shown
                    if (label.equals("")) {
                        continue;
                    } else {
                        form.append(fields[i]);
                    }
                }
            } else {
                form.setTitle(LocaleHolder.getLocale().entryUpdate);
                saveCommand = new Command(LocaleHolder.getLocale().update, Command.OK, 1);

                String label;
                EntryDetails rec;
                rec    = EntryDetails.findBySequence(recordId);

                String[] values = {
                    rec.name,
                    rec.detail1,
                    rec.detail2,
                    rec.detail3,
                    rec.detail4,
                    rec.detail5,
                    rec.detail6,
                    rec.detail7,
                    rec.detail8,
                    rec.detail9
                };

                for (int i = 0; i < labels.length; i++) {
                    label      = labels[i];
                    // Hidden fields still get the stored value, so saving an edit writes those
                    // values back unchanged. A stored value longer than 50 characters makes the
                    // TextField constructor throw IllegalArgumentException, which leaves show
                    // before the form is displayed.
                    fields[i] = new TextField(label, values[i], 50, TextField.ANY);
                    if (label.equals("")) {
                        continue;
                    } else {
                        form.append(fields[i]);
                    }
                }
            }

            // saveCommand was rebuilt above with the add or update label; cancelCommand is the one
            // shared instance, so the listener can compare commands by identity.
            form.addCommand(saveCommand);
            form.addCommand(cancelCommand);

            MSafe.lcduiDisplay.setCurrent(form);
            // A fresh listener carries this call's editing flag, ids and search context, so the
            // static state need not hold them.
            form.setCommandListener(new RecordFormListener(editing, templateId, recordId, fromSearch, textToSearch));
    }

    /**
     * Copies field text into a record by position: field i goes to name when i is 0, otherwise to
     * detail i. Any position at or beyond fields.length is set to the empty string, so an array of
     * three fields leaves detail3 to detail9 empty; the fields built by show always number ten.
     */
    private static void copyFieldsToRecord(final TextField[] fields, final int templateId, final int recordId, final boolean isUpdate) throws Exception {
        final EntryDetails rec;
        if (isUpdate == false) {
            rec        = new EntryDetails();
            // Only a new record gets its category set; an updated one keeps the category it was
            // stored with.
            rec.categoryId = templateId;

            for (int i = 0; i < 10; i++) {
                if (i == 0) {
                    if (i < fields.length) {
                        rec.name = fields[0].getString();
                    } else {
                        rec.name = "";
                    }
                } else if (i == 1) {
                    if (i < fields.length) {
                        rec.detail1 = fields[1].getString();
                    } else {
                        rec.detail1 = "";
                    }
                } else if (i == 2) {
                    if (i < fields.length) {
                        rec.detail2 = fields[2].getString();
                    } else {
                        rec.detail2 = "";
                    }
                } else if (i == 3) {
                    if (i < fields.length) {
                        rec.detail3 = fields[3].getString();
                    } else {
                        rec.detail3 = "";
                    }
                } else if (i == 4) {
                    if (i < fields.length) {
                        rec.detail4 = fields[4].getString();
                    } else {
                        rec.detail4 = "";
                    }
                } else if (i == 5) {
                    if (i < fields.length) {
                        rec.detail5 = fields[5].getString();
                    } else {
                        rec.detail5 = "";
                    }
                } else if (i == 6) {
                    if (i < fields.length) {
                        rec.detail6 = fields[6].getString();
                    } else {
                        rec.detail6 = "";
                    }
                } else if (i == 7) {
                    if (i < fields.length) {
                        rec.detail7 = fields[7].getString();
                    } else {
                        rec.detail7 = "";
                    }
                } else if (i == 8) {
                    if (i < fields.length) {
                        rec.detail8 = fields[8].getString();
                    } else {
                        rec.detail8 = "";
                    }
                } else if (i == 9) {
                    if (i < fields.length) {
                        rec.detail9 = fields[9].getString();
                    } else {
                        rec.detail9 = "";
                    }
                }
            }
            // The new record is stored only after all ten values are set.
            EntryDetails.addEntry(rec);
        } else {

            // The stored record is reloaded by its sequence, so its category and any other fields
            // not set below stay as stored; only the ten text values are overwritten.
            rec = EntryDetails.findBySequence(recordId);

            for (int i = 0; i < 10; i++) {
                if (i == 0) {
                    if (i < fields.length) {
                        rec.name = fields[0].getString();
                    } else {
                        rec.name = "";
                    }
                } else if (i == 1) {
                    if (i < fields.length) {
                        rec.detail1 = fields[1].getString();
                    } else {
                        rec.detail1 = "";
                    }
                } else if (i == 2) {
                    if (i < fields.length) {
                        rec.detail2 = fields[2].getString();
                    } else {
                        rec.detail2 = "";
                    }
                } else if (i == 3) {
                    if (i < fields.length) {
                        rec.detail3 = fields[3].getString();
                    } else {
                        rec.detail3 = "";
                    }
                } else if (i == 4) {
                    if (i < fields.length) {
                        rec.detail4 = fields[4].getString();
                    } else {
                        rec.detail4 = "";
                    }
                } else if (i == 5) {
                    if (i < fields.length) {
                        rec.detail5 = fields[5].getString();
                    } else {
                        rec.detail5 = "";
                    }
                } else if (i == 6) {
                    if (i < fields.length) {
                        rec.detail6 = fields[6].getString();
                    } else {
                        rec.detail6 = "";
                    }
                } else if (i == 7) {
                    if (i < fields.length) {
                        rec.detail7 = fields[7].getString();
                    } else {
                        rec.detail7 = "";
                    }
                } else if (i == 8) {
                    if (i < fields.length) {
                        rec.detail8 = fields[8].getString();
                    } else {
                        rec.detail8 = "";
                    }
                } else if (i == 9) {
                    if (i < fields.length) {
                        rec.detail9 = fields[9].getString();
                    } else {
                        rec.detail9 = "";
                    }
                }
            }

            EntryDetails.updateEntry(rec);
        }
    }

    /**
     * Static state for the form currently on screen, overwritten by each call to show.
     */
    private static Form form;
    private static String[] labels;
    private static TextField[] fields;
    private static Command saveCommand;
    /**
     * Built once when the class is initialised, so its label uses the locale current then, unlike
     * saveCommand, which is rebuilt with the current locale's text on each show.
     */
    private static Command cancelCommand = new Command(LocaleHolder.getLocale().cancel, Command.CANCEL, 1);


    /**
     * @return the saveCommand
     */
    public static Command getSaveCommand() {
        return saveCommand;
    }

    /**
     * @return the cancelCommand
     */
    public static Command getCancelCommand() {
        return cancelCommand;
    }

    /**
     * @return the fields
     */
    public static TextField[] getFields() {
        return fields;
    }

    /**
     * Saves the field values as a new record or into an existing one.
     */
    public static void saveFields(final TextField[] aFields, final int templateId, final int recordId, final boolean isUpdate) throws Exception {
        // recordId, the record sequence, is ignored when isUpdate is false.
        copyFieldsToRecord(aFields, templateId, recordId, isUpdate);
    }

    /**
     * @return the form
     */
    public static Form getForm() {
        return form;
    }
}
