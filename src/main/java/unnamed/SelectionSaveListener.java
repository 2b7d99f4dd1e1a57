/*
 * Saves the language picked on CommandMenu's choice into the stored PasswordRecord, then switches
 * the application's locale and returns to the main menu. The new locale is loaded only after the
 * confirmation alert is dismissed, so that alert still shows the old locale's texts.
 */
package unnamed;

import com.solvezo.midlet.MSafe;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public final class SelectionSaveListener implements CommandListener {
    private final Command okCommand;
    private final Command cancelCommand;

    /**
     * Only the two commands are kept, and they are matched by identity.
     */
    public SelectionSaveListener(final CommandListener pCommandMenuListener, final Command pOkCommand, final Command pCancelCommand) {
        this.okCommand = pOkCommand;
        this.cancelCommand = pCancelCommand;
    }

    public final void commandAction(final Command pC, final Displayable pD) {
        if (pC == this.okCommand) {
            try {
                System.out.println(CommandMenu.getLanguageChoice().getString(CommandMenu.getLanguageChoice().getSelectedIndex()));
                PasswordRecord lRecord = PasswordRecord.load();
                // The name and its index are both stored, read from the same selection.
                lRecord.language = CommandMenu.getLanguageChoice().getString(CommandMenu.getLanguageChoice().getSelectedIndex());
                lRecord.languageIndex = CommandMenu.getLanguageChoice().getSelectedIndex();
                PasswordRecord.update(lRecord);
                Alert lInfoAlert = AlertFactory.createAlert(LocaleHolder.getLocale().message,
                        LocaleHolder.getLocale().settingsSaved, 0);
                lInfoAlert.setCommandListener(new CommandListener() {
                    public final void commandAction(final Command pC, final Displayable pD) {
                        try {
                            // Runs for any command on the alert, including its default dismiss,
                            // and looks up the locale from the name still selected on the choice.
                            LocaleHolder.setLocale(LocaleLoader.load(LanguageUtil.getLocaleForName(
                                    CommandMenu.getLanguageChoice().getString(CommandMenu.getLanguageChoice().getSelectedIndex()))));
                            // The language form held by CommandMenu is set to null before the main
                            // menu is shown.
                            CommandMenu.setLanguageForm(null);
                            CommandMenu.showMainMenu();
                        } catch (final Exception lEx) {
                            lEx.printStackTrace();
                        }
                    }
                });
                MSafe.lcduiDisplay.setCurrent(lInfoAlert);
            } catch (final Exception lEx) {
                lEx.printStackTrace();
            }
        } else if (pC == this.cancelCommand) {
            // Cancel returns to the main list and leaves the stored record unchanged.
            MSafe.lcduiDisplay.setCurrent(CommandMenu.getMainList());
        }
    }
}
