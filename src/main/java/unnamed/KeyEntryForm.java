package unnamed;

import com.solvezo.midlet.MSafe;

import java.util.Hashtable;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

public final class KeyEntryForm {

    public static Form form;
    public TextField keyField;
    
    public final void show(boolean fromApp) {
        
        form = new Form(LocaleHolder.getLocale().searchEntries);
        
        StringItem simpleItem = new StringItem(LocaleHolder.getLocale().search, LocaleHolder.getLocale().searchHint);
        keyField = new TextField("", "", 30, TextField.ANY);

        form.append(simpleItem);
        form.append(keyField);

        new Hashtable();

        Command searchCN = new Command(LocaleHolder.getLocale().search, Command.ITEM, 1);
        Command cancelCN = new Command(LocaleHolder.getLocale().goHome, Command.ITEM, 2);
        Command exitMainCN = new Command(LocaleHolder.getLocale().exit, Command.EXIT, 3);
        Command backCN = new Command(LocaleHolder.getLocale().back, Command.BACK, 4);


        form.addCommand(searchCN);

        if (!fromApp) {
            form.addCommand(cancelCN);
            form.addCommand(exitMainCN);
        } else {
            form.addCommand(backCN);
        }

        form.setCommandListener(new CommandListener() {

            public final void commandAction(Command c, Displayable d) {

                if (c == searchCN) {
                    if (keyField.getString().equals("")) {

                        try {
                            Alert succAlert = AlertFactory.createAlert(LocaleHolder.getLocale().error, 
                                    LocaleHolder.getLocale().criteriaEmptyMsg, 0);
                            MSafe.lcduiDisplay.setCurrent(succAlert);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    } else {

                        try {
                            EntryListScreen.showEntries(keyField.getString(), false);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Alert alert = new Alert(LocaleHolder.getLocale().error, ex.toString(), null, AlertType.ERROR);
                            alert.setTimeout(Alert.FOREVER);
                            MSafe.lcduiDisplay.setCurrent(alert, form);
                        }

                    }

                } else if (c == cancelCN) {

                    try {
                        CommandMenu.showMainMenu();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }



                } else if (c == exitMainCN) {

                    MSafe.mainApp.destroyApp(true);

                } else if (c == backCN) {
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
