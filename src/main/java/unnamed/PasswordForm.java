/*
 * Builds the two entry screens for key handling. One is a registration form asking for an account
 * name and an eight-character key typed twice; the other is a login form asking for the key. Each
 * form gets its own listener holding the text fields it reads. The registration form, the session
 * KeyRecord and three shared commands live in static fields so listeners can reach them, while the
 * login form is local and handed to its listener directly.
 */
package unnamed;

import com.solvezo.midlet.MSafe;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public final class PasswordForm {

    /**
     * Set by PasswordSetupListener after registration; stays null until setSession is called.
     */
    private static KeyRecord session = null;
    private static final Command confirmCommand = new Command(LocaleHolder.getLocale().ok, Command.OK, 1);
    private static Form form = null;
    private static final Command registerCommand = new Command(LocaleHolder.getLocale().registerLabel, Command.OK, 1);
    private static final Command cancelCommand = new Command(LocaleHolder.getLocale().cancel, Command.BACK, 1);

    public static void showPasswordSetup() throws Exception {

        form = new Form(LocaleHolder.getLocale().registrationWizard);

        // The maximum size of 8 pairs with the setup listener's exact-length check, so a valid key
        // must fill the field.
        final TextField password = new TextField(LocaleHolder.getLocale().securityKeyHint, "", 8, TextField.PASSWORD);

        final TextField confirm = new TextField(LocaleHolder.getLocale().confirmSecurityKeyLabel, "", 8, TextField.PASSWORD);

        final TextField accountName = new TextField(LocaleHolder.getLocale().nameLabel, "", 20, TextField.ANY);

        form.append(accountName);
        form.append(password);
        form.append(confirm);

        form.addCommand(confirmCommand);

        form.setCommandListener(new PasswordSetupListener(accountName, password, confirm));

        MSafe.lcduiDisplay.setCurrent(form);
    }

    public static void showPasswordLogin() throws Exception {

        final Form form = new Form(LocaleHolder.getLocale().loginTitle);

        final Command login = new Command(LocaleHolder.getLocale().ok, Command.OK, 1);
        final Command exit = new Command(LocaleHolder.getLocale().exit, Command.EXIT, 1);

        final TextField password = new TextField(LocaleHolder.getLocale().passwordLabel, "", 8, TextField.PASSWORD);

        password.setInitialInputMode(LocaleHolder.getLocale().abc);

        form.addCommand(exit);
        form.addCommand(login);

        form.append(password);

        MSafe.lcduiDisplay.setCurrent(form);

        form.setCommandListener(new PasswordLoginListener(exit, form, login, password));
    }

    public static Command getConfirmCommand() {
        return confirmCommand;
    }

    /**
     * Returns the value it stores so a caller can set and use the session in one expression.
     */
    public static KeyRecord setSession(KeyRecord session) {
        PasswordForm.session = session;
        return session;
    }

    public static KeyRecord getSession() {
        return session;
    }

    public static Form getForm() {
        return form;
    }

    public static Command getRegisterCommand() {
        return registerCommand;
    }

    public static Command getCancelCommand() {
        return cancelCommand;
    }
}
