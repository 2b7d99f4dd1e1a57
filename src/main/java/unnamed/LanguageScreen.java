/*
 * Shows an exclusive choice of five interface languages. OK loads the chosen locale and Cancel
 * loads en_US, and both then route to the first screen of the password flow. The choice is stored
 * in a new PasswordRecord only while no record exists yet.
 */
package unnamed;

import com.solvezo.midlet.MSafe;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

public final class LanguageScreen {


	public final void showForm() {
		final Form form = new Form(LanguageUtil.customLanguageLabel);
		final ChoiceGroup languageGroup = new ChoiceGroup(LanguageUtil.selectLanguageLabel, ChoiceGroup.EXCLUSIVE,
				new String[] { LanguageUtil.englishLabel, LanguageUtil.germanLabel, LanguageUtil.frenchLabel, LanguageUtil.spanishLabel, LanguageUtil.italianLabel}, null);
		final Command okButton = new Command(LanguageUtil.okLabel, Command.ITEM, 1);
		final Command cancelButton = new Command(LanguageUtil.cancelLabel, Command.CANCEL, 2);
		form.append(languageGroup);
		form.addCommand(okButton);
		form.addCommand(cancelButton);
		MSafe.lcduiDisplay.setCurrent(form);
		form.setCommandListener(new CommandListener() {
			public final void commandAction(Command cmd, Displayable disp) {
				if (cmd == okButton) {
					try {
						// Only the first choice is persisted; later picks change the running
						// locale but not the stored record.
						if (PasswordRecord.count() == 0) {
							PasswordRecord record = new PasswordRecord();
							record.language =languageGroup.getString(languageGroup.getSelectedIndex());
							record.languageIndex = languageGroup.getSelectedIndex();
							// configured stays false, so routeStart then opens PasswordForm2.
							record.secret = "";
							PasswordRecord.save(record);
						}
						LocaleHolder.setLocale(LocaleLoader.load(LanguageUtil.getLocaleForName(languageGroup
								.getString(languageGroup.getSelectedIndex()))));
						startApp();
					} catch (Exception error) {
						error.printStackTrace();
					}
				} else if (cmd == cancelButton) {
					try {
						LocaleHolder.setLocale(LocaleLoader.load("en_US")); // default
						startApp();
					} catch (Exception error) {
						error.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * With no stored record, load returns a default object whose configured is false, which also
	 * leads to PasswordForm2. A configured record with no KeyRecord entries leads to setup;
	 * otherwise the user goes to login.
	 */
	private static void routeStart() throws Exception {

		PasswordRecord record = PasswordRecord.load();
		boolean configured = record.configured;
		if (!configured) {
			PasswordForm2.show();
		} else {
				int count = KeyRecord.count();
				if (count == 0) {
					PasswordForm.showPasswordSetup();
				} else {
					PasswordForm.showPasswordLogin();
				}
		}
	}

	public static void startApp() throws Exception {
		routeStart();
	}

}
