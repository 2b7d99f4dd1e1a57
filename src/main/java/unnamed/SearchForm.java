/*
 * Builds the search screen: a hint, a free-text field of up to 30 characters, and a Search
 * command. Home and Exit are added when fromApp is false; Back is added instead when it is true.
 * Search with an empty field shows an error alert. Otherwise the text goes to
 * EntryListScreen.showEntries, and if that throws, a blocking error alert returns to this form.
 * Home and Back both call CommandMenu.showMainMenu.
 */
package unnamed;

import com.solvezo.midlet.MSafe;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

public final class SearchForm {

    /**
     * Static, so each show() replaces the form that the failure alert below returns to. keyField
     * belongs to the instance.
     */
    public static Form form;
    public TextField keyField;
    
    public final void show(boolean fromApp) {
        
        form = new Form(LocaleHolder.getLocale().searchEntries);
        
        StringItem simpleItem = new StringItem(LocaleHolder.getLocale().search, LocaleHolder.getLocale().searchHint);
        keyField = new TextField("", "", 30, TextField.ANY);

        form.append(simpleItem);
        form.append(keyField);

        Command searchCommand = new Command(LocaleHolder.getLocale().search, Command.ITEM, 1);
        Command homeCommand = new Command(LocaleHolder.getLocale().goHome, Command.ITEM, 2);
        Command exitCommand = new Command(LocaleHolder.getLocale().exit, Command.EXIT, 3);
        Command backCommand = new Command(LocaleHolder.getLocale().back, Command.BACK, 4);


        form.addCommand(searchCommand);

        // Exactly one of the two command sets is added, so only one of them can reach the listener
        // for a given form.
        if (!fromApp) {
            form.addCommand(homeCommand);
            form.addCommand(exitCommand);
        } else {
            form.addCommand(backCommand);
        }

        form.setCommandListener(new CommandListener() {

            public final void commandAction(Command c, Displayable d) {

                if (c == searchCommand) {
                    // Only an exactly empty string is rejected. A field of spaces, such as "   ",
                    // goes on to the search.
                    if (keyField.getString().equals("")) {

                        try {
                            Alert alert = AlertFactory.createAlert(LocaleHolder.getLocale().error, 
                                    LocaleHolder.getLocale().criteriaEmptyMsg, 0);
                            // With no next screen given, LCDUI returns to the screen that was
                            // current before the alert when it is dismissed, which is this form.
                            MSafe.lcduiDisplay.setCurrent(alert);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    } else {

                        try {
                            EntryListScreen.showEntries(keyField.getString(), false);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                            // The exception text becomes the alert's message. FOREVER keeps it up
                            // until the user dismisses it, and then the display goes to form.
                            Alert alert = new Alert(LocaleHolder.getLocale().error, ex.toString(), null, AlertType.ERROR);
                            alert.setTimeout(Alert.FOREVER);
                            MSafe.lcduiDisplay.setCurrent(alert, form);
                        }

                    }

                } else if (c == homeCommand) {

                    try {
                        CommandMenu.showMainMenu();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }



                } else if (c == exitCommand) {

                    // Exit ends the MIDlet at once, with no confirmation step.
                    MSafe.mainApp.destroyApp(true);

                } else if (c == backCommand) {
                    try {
                        CommandMenu.showMainMenu();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }

            }
        });


        MSafe.lcduiDisplay.setCurrent(form);

    }
}
