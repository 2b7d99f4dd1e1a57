/*
 * Serves as the entry step before the password screens. When KeyRecord holds no records, it builds
 * an introduction form showing the app name and description with a continue command. Continue
 * checks KeyRecord again and opens password setup if it is still empty, or login if not. When
 * records already exist, the form is skipped and login opens directly.
 */
package unnamed;

import com.solvezo.midlet.MSafe;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

public final class InfoForm
{

    /**
     * Both static fields are replaced on each call that finds the store empty. getContinueCommand
     * returns the most recent command.
     */
    private static Form form;
    private static Command continueCommand;

    public static void showInfoForm() throws Exception
    {
        if (KeyRecord.count() == 0)
        {
            form = new Form(LocaleHolder.getLocale().introduction);
            continueCommand = new Command(LocaleHolder.getLocale().continueLabel, Command.OK, 1);

            StringItem item = new StringItem(LocaleHolder.getLocale().appName, LocaleHolder.getLocale().appDescription);

            form.addCommand(continueCommand);

            form.append(item);


            MSafe.lcduiDisplay.setCurrent(form);

            form.setCommandListener(new CommandListener() {

                public final void commandAction(Command c, Displayable d) {

                    // This is an identity comparison against the static command, so it matches
                    // only the command created by the latest showInfoForm call.
                    if (c == getContinueCommand())
                    {
                        try
                        {
                            // The count is read again here because records may have been added
                            // while the form was open.
                            if (KeyRecord.count() == 0)
                            {
                                PasswordForm.showPasswordSetup();
                            }
                            else
                            {
                                PasswordForm.showPasswordLogin();
                            }

                        }
                        catch (Exception ex)
                        {
                            ex.printStackTrace();
                        }
                    }


                }
            });
        }
        else
        {
            PasswordForm.showPasswordLogin();
        }

    }

    public static Command getContinueCommand() {
        return continueCommand;
    }
}
