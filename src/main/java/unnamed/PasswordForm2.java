/*
 * Builds the registration and trial form, with a numeric unlock-key field, a register command and
 * a try command. Register parses the key and checks it with CodeValidator against a fixed
 * reference number. A valid key is stored in PasswordRecord, marked configured, with attempts set
 * to 0, and then InfoForm takes over. Try counts trial uses in PasswordRecord: the first use
 * creates the record, and later uses increment attempts and show how many remain. Once the stored
 * count goes past five, a thank-you alert appears whose OK deletes every record store except one
 * name and then destroys the MIDlet. The form and commands live in static fields that the listener
 * reads back through getters.
 */
package unnamed;

import com.solvezo.midlet.MSafe;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

public final class PasswordForm2 {


    /**
     * These fields are replaced on every show() call, and the listener compares commands against
     * the latest ones by identity.
     */
    private static TextField passwordField;
    private static Form form;
	private static Command submitCommand;
	private static Command resetCommand;
        private static StringItem infoItem;

    public static void show() throws Exception {

        form = new Form(LocaleHolder.getLocale().enrollmentForm);
        infoItem = new StringItem(null, LocaleHolder.getLocale().unlockCodeHint);

        resetCommand = new Command(LocaleHolder.getLocale().tryLabel, Command.CANCEL, 1);
        submitCommand = new Command(LocaleHolder.getLocale().registerLabel, Command.OK, 1);
        // At most 9 characters, so parseInt cannot overflow: 999999999 is below the int maximum of
        // 2147483647.
        passwordField = new TextField(LocaleHolder.getLocale().unlockKey, "", 9, TextField.NUMERIC);

        form.append(infoItem);
        form.addCommand(resetCommand);
        form.append(passwordField);
        form.addCommand(submitCommand);

        MSafe.lcduiDisplay.setCurrent(form);

        form.setCommandListener(new CommandListener() {

            public final void commandAction(Command c, Displayable d) {

                if (c == getSubmitCommand()) {
                    try {
                        if (!PasswordForm2.getPasswordField().getString().equals("")) {
                            // A code with fewer than six digits throws inside isValidCode. The
                            // catch below turns that into the same invalid-key alert as a failed
                            // match.
                            int userSubmittedCode = Integer.parseInt(PasswordForm2.getPasswordField().getString());
                            try {
                                int numpadCode = 4927563;
                                boolean isValidCode = CodeValidator.isValidCode(userSubmittedCode, numpadCode);
                                if (isValidCode) {
                                    try {
                                        // The accepted key text itself becomes the stored secret.
                                        String secret = PasswordForm2.getPasswordField().getString();
                                        {
                                          
                                            // The first registration creates the record. Later
                                            // ones load and update the existing record, so its
                                            // other fields, such as the language index, are kept.
                                            if (PasswordRecord.count() == 0) {
                                                PasswordRecord record = new PasswordRecord(true, secret, 0,"",0);
                                                PasswordRecord.save(record);
                                            } else {
                                                PasswordRecord record = PasswordRecord.load();
                                                record.configured = true;
                                                record.secret = secret;
                                                record.attempts = 0;
                                                PasswordRecord.update(record);
                                            }
                                            // After storing, control moves on to the introduction,
                                            // setup or login flow.
                                            InfoForm.showInfoForm();
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }

                                } else {

                                    Alert succAlert = AlertFactory.createAlert(LocaleHolder.getLocale().error, 
                                            LocaleHolder.getLocale().invalidKey, 
                                            0);
                                    // The alert is followed by this same form, so the user can
                                    // enter the key again.
                                    MSafe.lcduiDisplay.setCurrent(succAlert, PasswordForm2.getForm());

                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                Alert succAlert = AlertFactory.createAlert(LocaleHolder.getLocale().error,
										LocaleHolder.getLocale().invalidKey, 0);
                                MSafe.lcduiDisplay.setCurrent(succAlert, PasswordForm2.getForm());
                            }
                        } else {
                            Alert succAlert = AlertFactory.createAlert(LocaleHolder.getLocale().error,
									LocaleHolder.getLocale().enterKeyShort,
                                    0);
                            MSafe.lcduiDisplay.setCurrent(succAlert, PasswordForm2.getForm());
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else if (c == PasswordForm2.getResetCommand()) {
                    try 
                    {
                        Command okCommand = new Command(LocaleHolder.getLocale().ok, Command.OK, 1);
                        
                        // No record means this is the first trial use.
                        if(PasswordRecord.count() == 0)
                        {
                            Alert succAlert = AlertFactory.createAlert(LocaleHolder.getLocale().message,
									LocaleHolder.getLocale().trialUsageMsg,
                                    0);
                            MSafe.lcduiDisplay.setCurrent(succAlert);

                            succAlert.setCommandListener(new CommandListener() {

                                public final void commandAction(Command command, Displayable disp) {
                                   try
                                   {
                                       // The trial record is written only from this listener,
                                       // after the user acts on the alert.
                                       PasswordRecord record = new PasswordRecord(false,"",1,"",0);
                                       PasswordRecord.save(record);
                                       InfoForm.showInfoForm();
                                   }catch (Exception ex) {
                                            ex.printStackTrace();
                                    }

                                }
                            });
                        }else
                        {
                            PasswordRecord record = PasswordRecord.load();

                            // The remaining count uses the value before the increment: stored 0
                            // shows 4, stored 3 shows 1, and stored 4 shows 0 and then stores 5.
                            int _attemps = 4 - record.attempts;
                            record.attempts++;
                            PasswordRecord.update(record);
                            // The record is reloaded so the checks below use the count that was
                            // actually stored.
                            PasswordRecord record1 = PasswordRecord.load();
                            final int attempts = record1.attempts;

                            // The count after the increment is compared here. A stored 5 becomes
                            // 6, which fails this test and leads to the thank-you alert.
                            if (attempts <= 5)
                            {
                                Alert succAlert = AlertFactory.createAlert(LocaleHolder.getLocale().message,_attemps+" "+
										LocaleHolder.getLocale().attemptsRemainingMsg, 
                                        0);
                                MSafe.lcduiDisplay.setCurrent(succAlert);

                                succAlert.setCommandListener(new CommandListener() {

                                    public final void commandAction(Command command, Displayable disp) {
                                        try {
                                            // attempts is 1 only when the stored count was 0
                                            // before this use. That case returns to InfoForm, and
                                            // every other case goes to setup or login depending on
                                            // KeyRecord.
                                            if(attempts == 1)
                                            {
                                                InfoForm.showInfoForm();
                                            }else{
                                                if (KeyRecord.count() == 0)
                                                {
                                                   PasswordForm.showPasswordSetup();
                                                }
                                                else
                                                {
                                                   PasswordForm.showPasswordLogin();
                                                }
                                            }

                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                });
                            }
                            else
                            {
                                Alert succAlert = AlertFactory.createAlert(LocaleHolder.getLocale().message, 
                                        LocaleHolder.getLocale().thankYouTrialMsg,
                                        0);

                                // Only this command is acted on by the listener below, and any
                                // other command on the alert is ignored.
                                succAlert.addCommand(okCommand);
                                succAlert.setCommandListener(new CommandListener() {

                                public final void commandAction(Command command, Displayable disp) 
                                    {
                                        if(command == okCommand)
                                        {
                                           try 
                                           {
                                                 String rss[] = RecordStore.listRecordStores();
                                                 if(rss.length != 0)
                                                 {
                                                        rss = RecordStore.listRecordStores();
                                                        for(int i = 0; i < rss.length;  i++)
                                                        {
                                                             // The comparison ignores case, so the store with
                                                             // this name is kept and every other store is
                                                             // deleted.
                                                             if(!rss[i].equalsIgnoreCase("AppmPaaswords"))
                                                             {
                                                                 RecordStore.deleteRecordStore(rss[i]);
                                                             }
                                                        }
                                                 }
                                                  // destroyApp is reached only when every deletion
                                                  // succeeds. A RecordStoreException part way through
                                                  // skips it and is only printed.
                                                  MSafe.mainApp.destroyApp(true);
                                           }
                                           catch (RecordStoreNotFoundException ex) 
                                           {
                                               ex.printStackTrace();
                                            }
                                            catch (RecordStoreException ex) 
                                            {
                                               ex.printStackTrace();
                                            }
                                           
                                        }

                                    }
                                });

                                // The alert is made current only after its listener is attached.
                                MSafe.lcduiDisplay.setCurrent(succAlert);
                            }
                        }


                        } catch (Exception ex) {
                                ex.printStackTrace();
                        }
                }

            }
        });
    }
    public static Command getSubmitCommand() {
        return submitCommand;
    }

    public static TextField getPasswordField() {
        return passwordField;
    }

    public static Form getForm() {
        return form;
    }

    public static Command getResetCommand() {
        return resetCommand;
    }
}
