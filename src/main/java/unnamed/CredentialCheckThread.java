/*
 * Runs the change-password checks on a background thread. It first shows the wait screen, then
 * reads the stored password and tests the form fields in a fixed order: the current password is
 * not empty, it equals the stored one, the new password is not empty, it equals the confirmation,
 * and it is longer than seven characters. The first test that fails shows an error alert that then
 * returns to the password change form. Only when every test passes is the new password saved
 * through PasswordChangeListener and a success alert shown, and its command leads to the main
 * menu. Any exception is printed and the thread ends.
 */
package unnamed;

import com.solvezo.midlet.MSafe;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public final class CredentialCheckThread extends Thread {

    /**
     * This is passed to savePassword, so it must be the listener that owns the form being checked.
     */
    private final PasswordChangeListener parent;

    public CredentialCheckThread(PasswordChangeListener parent) {
        this.parent = parent;
    }

    public final void run() {
        try {
            PleaseWaitScreen.show();


            String secret = CipherKeys.getPassword();


            // The fields are read again for each comparison, not copied once, so each test sees
            // the field's current text.
            if (!PasswordChangeForm.getCurrentPasswordField().getString().equals("")) {
                // If getPassword returned null, equals would be false here and the
                // wrong-old-password alert would be shown.
                if (PasswordChangeForm.getCurrentPasswordField().getString().equals(secret)) {
                    if (!PasswordChangeForm.getNewPasswordField().getString().equals("")) {
                        if (PasswordChangeForm.getNewPasswordField().getString().equals(PasswordChangeForm.getConfirmPasswordField().getString())) {
                            // At least eight characters are needed: "abcdefgh" passes, and a
                            // seven-character value shows the minimum-length alert.
                            if (PasswordChangeForm.getNewPasswordField().getString().length() > 7) {
								/*Store Credential here*/
                                Command passCmd = new Command(LocaleHolder.getLocale().ok, Command.OK, 1);
                                // The new password is saved before the success alert appears, so
                                // it is stored even if that alert is never answered.
                                PasswordChangeListener.savePassword(parent, PasswordChangeForm.getNewPasswordField().getString());
                                Alert passAlt = AlertFactory.createAlert(LocaleHolder.getLocale().message,
										LocaleHolder.getLocale().passwordResetDone,
                                        0);
                                passAlt.addCommand(passCmd);
                                // The alert is shown with no screen to follow, so the listener set
                                // below decides where the user goes next, and any command leads to
                                // the main menu.
                                MSafe.lcduiDisplay.setCurrent(passAlt);

                                passAlt.setCommandListener(new CommandListener() {

                                    public final void commandAction(Command command, Displayable dis) {
                                        try {
                                            CommandMenu.showMainMenu();
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                });

                            } else {
                                Alert passAlt = AlertFactory.createAlert(LocaleHolder.getLocale().error, 
                                        LocaleHolder.getLocale().passwordMinLength, 0);

                                // The two-argument setCurrent brings the form back after the
                                // alert, with the user's entries kept so they can be corrected.
                                MSafe.lcduiDisplay.setCurrent(passAlt, PasswordChangeForm.getForm());
                            }
                        } else {
                            Alert passAlt = AlertFactory.createAlert(LocaleHolder.getLocale().error, 
                                    LocaleHolder.getLocale().newPasswordsMismatch, 0);

                            MSafe.lcduiDisplay.setCurrent(passAlt, PasswordChangeForm.getForm());

                        }
                    } else {
                        Alert passAlt = AlertFactory.createAlert(LocaleHolder.getLocale().error, 
                                LocaleHolder.getLocale().enterNewPasswordMsg, 0);

                        MSafe.lcduiDisplay.setCurrent(passAlt, PasswordChangeForm.getForm());
                    }
                } else {
                    Alert passAlt = AlertFactory.createAlert(LocaleHolder.getLocale().error, 
                            LocaleHolder.getLocale().wrongOldPassword, 0);

                    MSafe.lcduiDisplay.setCurrent(passAlt, PasswordChangeForm.getForm());
                }

            } else {
                Alert passAlt = AlertFactory.createAlert(LocaleHolder.getLocale().error,
						LocaleHolder.getLocale().enterOldPasswordMsg,
                        0);

                MSafe.lcduiDisplay.setCurrent(passAlt, PasswordChangeForm.getForm());
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
