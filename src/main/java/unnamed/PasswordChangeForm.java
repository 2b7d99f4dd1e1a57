/*
 * Builds a form with three masked text fields, an Ok and a Back command, gives both commands to a
 * new PasswordChangeListener and makes the form current. The form and fields live in static fields
 * that each show() call replaces. So the getters return the fields of the most recent call, and
 * they return null until show() has run once.
 */
package unnamed;

import com.solvezo.midlet.MSafe;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

/**
 * The Reset Key screen: old key, new key and its retype. CredentialCheckThread reads the fields back
 * through the getters.
 */
public final class PasswordChangeForm {

    /**
     * Static fields shared with the getters. A second show() discards the earlier form's fields.
     */
    private static Form form;
    private static TextField currentPasswordField;
    private static TextField newPasswordField;
    private static TextField confirmPasswordField;

    public static void show() throws Exception {
        form = new Form(LocaleHolder.getLocale().resetPassword);

        // A capacity of 8 stops a field from holding more than eight characters. Shorter input is
        // still accepted here and is left to the checks that run on Ok.
        currentPasswordField = new TextField(LocaleHolder.getLocale().oldPassword, "", 8, TextField.PASSWORD);
        newPasswordField = new TextField(LocaleHolder.getLocale().newPassword, "", 8, TextField.PASSWORD);
        confirmPasswordField = new TextField(LocaleHolder.getLocale().confirmNewPassword, "", 8, TextField.PASSWORD);

        final Command okCommand = new Command(LocaleHolder.getLocale().ok, Command.OK, 1);
        final Command backCommand = new Command(LocaleHolder.getLocale().back, Command.BACK, 1);

        form.append(currentPasswordField);
        form.append(newPasswordField);
        form.append(confirmPasswordField);

        form.addCommand(okCommand);
        form.addCommand(backCommand);

        // The listener decides by comparing command identity, so it must receive these same
        // Command instances that were added above.
        form.setCommandListener(new PasswordChangeListener(okCommand, backCommand));

        MSafe.lcduiDisplay.setCurrent(form);
    }

    public static TextField getCurrentPasswordField() {
        return currentPasswordField;
    }

    public static TextField getNewPasswordField() {
        return newPasswordField;
    }

    public static TextField getConfirmPasswordField() {
        return confirmPasswordField;
    }

    public static Form getForm() {
        return form;
    }
}
