/*
 * Handles the save and cancel commands of the record form built by RecordForm. It keeps the
 * context that show passed in (add or edit, category and record ids, whether the user came from a
 * search, and the search text) and uses it to save through RecordForm.saveFields and to pick the
 * next screen: the category's list, or the search results for the same text. Saving requires a
 * non-empty first field and is confirmed by an alert whose OK command leads to that next screen; a
 * failure shows an error alert over the form.
 */
package unnamed;

import com.solvezo.midlet.MSafe;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public final class RecordFormListener implements CommandListener {
    private final boolean editing;
    private final int templateId;
    private final int recordId;
    private final boolean fromSearch;
    private final String searchText;

    public RecordFormListener(final boolean editing, final int templateId, final int recordId, final boolean fromSearch, final String searchText) {
        this.editing    = editing;
        this.templateId = templateId;
        this.recordId   = recordId;
        this.fromSearch = fromSearch;
        this.searchText = searchText;
    }

    /**
     * Commands are told apart by identity with the instances RecordForm currently holds; any other
     * command is ignored.
     */
    public final void commandAction(final Command c, final Displayable d) {
        if (c == RecordForm.getSaveCommand()) {
            try {
                // Only the first field, the record's name, is required; the others may be empty.
                if (RecordForm.getFields()[0].getString().equals("")) {
                    final Alert alert = AlertFactory.createAlert(LocaleHolder.getLocale().error, RecordForm.getFields()[0].getLabel() + " is required field.", 0);
                    // Passing the form as the next screen brings the user back to it, with the
                    // typed values still in its fields, after the alert.
                    MSafe.lcduiDisplay.setCurrent(alert, RecordForm.getForm());
                    return;
                } else {
                    final Alert alert;
                    if (!editing) {
                        final Command ok = new Command(LocaleHolder.getLocale().ok, Command.OK, 1);
                        // Saving happens before the alert is built. If it throws, the outer catch
                        // shows the error over the form.
                        RecordForm.saveFields(RecordForm.getFields(), templateId, recordId, editing);
                        alert = AlertFactory.createAlert(LocaleHolder.getLocale().message, LocaleHolder.getLocale().recordAdded, 0);
                        alert.addCommand(ok);

                        // No next screen is given here; leaving the alert is handled by the OK
                        // command's listener below.
                        MSafe.lcduiDisplay.setCurrent(alert);
                        alert.setCommandListener(new CommandListener() {
                            public final void commandAction(final Command c, final Displayable d) {
                                try {
                                    if (!fromSearch) {
                                        MenuScreen.showList(templateId);
                                    } else {
                                        EntryListScreen.showEntries(searchText, false);
                                    }
                                } catch (final Exception e) {
                                    // A failure here is only printed; no other screen is shown.
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else {
                        final Command ok = new Command(LocaleHolder.getLocale().ok, Command.OK, 1);
                        RecordForm.saveFields(RecordForm.getFields(), templateId, recordId, editing);
                        alert = AlertFactory.createAlert(LocaleHolder.getLocale().message, LocaleHolder.getLocale().recordUpdated, 0);
                        alert.addCommand(ok);

                        MSafe.lcduiDisplay.setCurrent(alert);
                        alert.setCommandListener(new CommandListener() {
                            public final void commandAction(final Command c, final Displayable d) {
                                try {
                                    if (!fromSearch) {
                                        MenuScreen.showList(templateId);
                                    } else {
                                        EntryListScreen.showEntries(searchText, false);
                                    }
                                } catch (final Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
            } catch (final Exception e) {
                e.printStackTrace();
                final Alert alert = new Alert(LocaleHolder.getLocale().error, e.toString(), null, AlertType.ERROR);
                // FOREVER keeps the error up until the user dismisses it, then the form returns.
                alert.setTimeout(Alert.FOREVER);
                MSafe.lcduiDisplay.setCurrent(alert, RecordForm.getForm());
            }
        } else if (c == RecordForm.getCancelCommand()) {
            // Cancel saves nothing and returns to the same screen a successful save would lead to.
            if (!fromSearch) {
                try {
                    MenuScreen.showList(templateId);
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    EntryListScreen.showEntries(searchText, false);
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
