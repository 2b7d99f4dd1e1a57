/*
 * Starts the application and decides which screen comes first. startApp stores the MIDlet and its
 * Display in static fields that other screens read. On screens 240 or 320 wide it then shows a
 * full-screen splash canvas; on other widths it goes straight to startByLocale. Any command on the
 * splash canvas calls restart, which also runs startByLocale. That method picks the language from
 * the stored PasswordRecord or from the platform locale, and show then opens the setup or login
 * form depending on the stored records.
 */
package com.solvezo.midlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import unnamed.AutoDismissCanvas;
import unnamed.EnglishStrings;
import unnamed.FrenchStrings;
import unnamed.GermanStrings;
import unnamed.ItalianStrings;
import unnamed.KeyRecord;
import unnamed.LanguageScreen;
import unnamed.LanguageUtil;
import unnamed.LocaleHolder;
import unnamed.LocaleLoader;
import unnamed.PasswordForm;
import unnamed.PasswordForm2;
import unnamed.PasswordRecord;
import unnamed.SpanishStrings;

public class MSafe extends MIDlet implements CommandListener {
	public static MSafe mainApp;
	public static Display lcduiDisplay;
	public static Displayable displayable;

	public void startApp() {
		try {
			// These statics must be set before any other screen runs, because the screens read
			// MSafe.lcduiDisplay to change what is shown.
			mainApp = this;
			lcduiDisplay = Display.getDisplay(this);
			final AutoDismissCanvas canvas = new AutoDismissCanvas(lcduiDisplay);
			System.out.println("Width is:" + canvas.getWidth() + " Height is:"
					+ canvas.getHeight());

			int widthOfDevice = canvas.getWidth();

			canvas.setFullScreenMode(true);

			// 240x320 (vertical) devices get the vertical splash image
			if (widthOfDevice == 240) {
				canvas.setBackground(Image
						.createImage(LanguageUtil.verticalImagePath));
				lcduiDisplay.setCurrent(canvas);
			} else {
				// 320x240 (horizontal) devices get the horizontal splash image
				if (widthOfDevice == 320) {
					canvas.setBackground(Image
							.createImage(LanguageUtil.horizontalImagePath));
					lcduiDisplay.setCurrent(canvas);
				} else {
					// On other widths no splash is shown and startup continues here at once; the
					// command listener below is still set on the canvas, but on this path the
					// canvas is never made current.
					try {
						startByLocale();
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			}

			// Leaving the splash on a 240 or 320 wide screen goes through the same startByLocale
			// routing as the direct path.
			canvas.setCommandListener(new CommandListener() {
				public final void commandAction(
						Command command, Displayable displayable) {
					try {
						restart(MSafe.this);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			});
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void pauseApp() {
		notifyPaused();
	}

	public void destroyApp(boolean unconditional) {
		notifyDestroyed();
	}

	public void commandAction(Command c, Displayable d) {
	}

	public void show() throws Exception {

		PasswordRecord record;
		try {
			// An unconfigured PasswordRecord opens PasswordForm2. A configured one opens password
			// setup when the Key store is empty and the login form when it holds a record.
			boolean configured = (record = PasswordRecord.load()).configured;
			if (!configured) {
				PasswordForm2.show();
			} else {
				int c = KeyRecord.count();
				if (c == 0) {
					PasswordForm.showPasswordSetup();
				} else {
					PasswordForm.showPasswordLogin();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void routeByMode() throws Exception {
		// Indexes 0 to 4 choose English, German, French, Spanish or Italian; any other index
		// leaves the current locale unchanged before show runs.
		if (LanguageUtil.getSelectedLanguage() == 0) {
			LocaleHolder.setLocale(new EnglishStrings());
		} else {
			if (LanguageUtil.getSelectedLanguage() == 1) {
				LocaleHolder.setLocale(new GermanStrings());
			} else {
				if (LanguageUtil.getSelectedLanguage() == 2) {
					LocaleHolder.setLocale(new FrenchStrings());
				} else {
					if (LanguageUtil.getSelectedLanguage() == 3) {
						LocaleHolder.setLocale(new SpanishStrings());
					} else {
						if (LanguageUtil.getSelectedLanguage() == 4) {
							LocaleHolder.setLocale(new ItalianStrings());
						}
					}
				}
			}
		}
		show();
	}

	private void startByLocale() throws Exception {
		System.out.println(PasswordRecord.load().language + " "
				+ PasswordRecord.load().languageIndex);
		String property = System.getProperty("microedition.locale");
		if (property != null) {
			// With a platform locale and no stored PasswordRecord, the first run takes its
			// language from that locale and saves a record with an empty secret before going on to
			// show.
			if (PasswordRecord.count() == 0) {
				PasswordRecord password;
				LocaleHolder.setLocale(LocaleLoader.load(property));
				(password = new PasswordRecord()).language = LanguageUtil
						.getLanguageName(property);
				password.languageIndex = LanguageUtil
						.getLanguageIndex(property);
				password.secret = "";
				PasswordRecord.save(password);
				show();
			} else {
				routeByMode();
			}
		} else {
			// Without a platform locale, a first run asks the user to choose a language; later
			// runs reuse the stored choice through routeByMode.
			if (PasswordRecord.count() == 0) {
				new LanguageScreen().showForm();
			} else {
				routeByMode();
			}
		}

	}

	public static void restart(MSafe midlet) throws Exception {
		midlet.startByLocale();
	}

}
