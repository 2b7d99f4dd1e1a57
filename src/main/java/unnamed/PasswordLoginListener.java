/*
 * Reacts to the login form's commands. Exit asks for confirmation on an alert offering the shared
 * register and cancel commands: cancel goes back to the login form, while the register command
 * ends the application through destroyApp. Submit sets the typed key as the cipher password and
 * loads the key record. It then opens the search form if EntryDetails reports any records, or the
 * main menu otherwise. An empty key or any failure in these steps shows an error alert over the
 * login form.
 */
package unnamed;

import com.solvezo.midlet.MSafe;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public final class PasswordLoginListener implements CommandListener {

    private final Command exitCommand;
    private final Form parentForm;
    private final Command submitCommand;
    private final TextField passwordField;

    public PasswordLoginListener(Command exitCommand, Form parentForm, Command submitCommand, TextField passwordField) {
        this.exitCommand = exitCommand;
        this.parentForm = parentForm;
        this.submitCommand = submitCommand;
        this.passwordField = passwordField;
    }

    public void commandAction(Command c, Displayable d) {
        if (c == exitCommand) {

            try {
                final Alert alert = AlertFactory.createAlert(LocaleHolder.getLocale().confirmation, // Alert title
                        LocaleHolder.getLocale().confirmExitText, 0);

                // The shared register command serves as the exit choice here; the nested listener
                // below tells it apart from cancel by identity.
                alert.addCommand(PasswordForm.getRegisterCommand()); // Add exit button
                alert.addCommand(PasswordForm.getCancelCommand()); // Add cancel button

                MSafe.lcduiDisplay.setCurrent(alert); // Show alert

                alert.setCommandListener(new CommandListener() {

                    public void commandAction(Command c, Displayable d) {
                        if (c == PasswordForm.getCancelCommand()) {
                            try {
                                MSafe.lcduiDisplay.setCurrent(parentForm);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else if (c == PasswordForm.getRegisterCommand()) { // Exit
                            try {
                                MSafe.mainApp.destroyApp(true);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else if (c == submitCommand) {
            try {
                if (!passwordField.getString().equals("")) { // If password has been given
                    try {
                        // The key is set first so the steps after it use it; any exception from
                        // here on, including from KeyRecord.load or the record count, lands in the
                        // inner catch and is reported as an invalid key.
                        CipherKeys.setPassword(passwordField.getString());

                        KeyRecord.load();

                        // A non-zero record count leads to the search screen in non-editing mode;
                        // zero leads to the main menu.
                        if (EntryDetails.countRecords() != 0) { // If entries are in
                            final SearchForm form = new SearchForm(); // Create my new form

                            form.show(false); // Show... and not editing
                        } else {
                            CommandMenu.showMainMenu();
                        }
                    } catch (Exception ex) { // If login fails
                        ex.printStackTrace();

                        final Alert alert = AlertFactory.createAlert(LocaleHolder.getLocale().error, LocaleHolder.getLocale().invalidKey, 0); // Show error
                        MSafe.lcduiDisplay.setCurrent(alert, parentForm);
                    }
                } else {
                    Alert alert = AlertFactory.createAlert(LocaleHolder.getLocale().error, LocaleHolder.getLocale().enterPasswordEn, 0); // Show error

                    MSafe.lcduiDisplay.setCurrent(alert, parentForm);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Static accessor taking the listener explicitly; it exposes the form that the error alerts
     * return to.
     */
    public static Form getParentForm(PasswordLoginListener aThis) {
        return aThis.parentForm;
    }
}
