/*
 * Validates the registration form when its confirm command is pressed and, on success, stores the
 * new key settings and moves on. Checks run in order: account name, key present, key equal to its
 * confirmation, key exactly eight characters. The first check that fails shows its own error alert
 * over the registration form, and nothing is saved. On success the key and salt go to CipherKeys
 * and a new session KeyRecord carrying the name is created and saved. A background thread then
 * shows a wait screen before opening the search form or the main menu.
 */
package unnamed;

import com.solvezo.midlet.MSafe;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

public final class PasswordSetupListener implements CommandListener {

    private final TextField accountName;
    private final TextField password;
    private final TextField confirm;

    public PasswordSetupListener(TextField accountName, TextField password, TextField confirm) {
        this.accountName = accountName;
        this.password = password;
        this.confirm = confirm;
    }

    public void commandAction(Command c, Displayable d) {
        // Only the confirm command is handled; it is the only command showPasswordSetup adds to
        // the registration form.
        if (c == PasswordForm.getConfirmCommand()) {
            final String name = accountName.getString();
            try {
                if (!name.equals("")) { // If account name has been input
                    if (!password.getString().equals("")) {
                        if (password.getString().equals(confirm.getString())) { // If matches confirmation
                            // Since the field holds at most 8 characters, this accepts only a
                            // full-length key; e.g. a 7-character key reaches the length error
                            // even when both entries match.
                            if (password.getString().length() == 8) { // If length OK
                                // The account name doubles as the salt, and both values are set
                                // before KeyRecord.save runs.
                                CipherKeys.setPassword(password.getString());
                                CipherKeys.setSalt(name);

                                PasswordForm.setSession(new KeyRecord());

                                PasswordForm.getSession().name = name;

                                KeyRecord.save(PasswordForm.getSession());

                                // Navigation runs off the command callback thread, so the
                                // please-wait screen can appear while EntryDetails counts records.
                                Thread passwordThread = new Thread() {

                                    public void run() {
                                        try {
                                            PleaseWaitScreen.show(); // Show please wait screen

                                            if (EntryDetails.countRecords() != 0) { // If entries are in
                                                final SearchForm form = new SearchForm(); // Create my new form

                                                form.show(false); // Show... and not editing
                                            } else {
                                                CommandMenu.showMainMenu();
                                            }
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                };

                                passwordThread.start(); // Continue on a background thread
                            } else { // If not min length
                                final Alert alert = AlertFactory.createAlert(LocaleHolder.getLocale().error, // Error .
                                        LocaleHolder.getLocale().keyLengthMsg, 0); // Show length error

                                MSafe.lcduiDisplay.setCurrent(alert, PasswordForm.getForm());
                            }
                        } else { // If does not match confirmation
                            Alert alert = AlertFactory.createAlert(LocaleHolder.getLocale().error, // Error
                                    LocaleHolder.getLocale().keysMismatch, 0); // Show error

                            MSafe.lcduiDisplay.setCurrent(alert, PasswordForm.getForm());
                        }
                    } else { // If password not input
                        Alert alert = AlertFactory.createAlert(LocaleHolder.getLocale().error, // Error
                                LocaleHolder.getLocale().enterKeyMsg, 0); // Show error code

                        MSafe.lcduiDisplay.setCurrent(alert, PasswordForm.getForm());
                    }
                } else { // If account name not input
                    Alert alert = AlertFactory.createAlert(LocaleHolder.getLocale().error, // Error
                            LocaleHolder.getLocale().enterNameMsg, 0); // Show error code

                    MSafe.lcduiDisplay.setCurrent(alert, PasswordForm.getForm());
                }
            } catch (Exception ex) {
                // Exceptions from saving are only printed; the registration form stays on screen.
                ex.printStackTrace();
            }
        }
    }
}
