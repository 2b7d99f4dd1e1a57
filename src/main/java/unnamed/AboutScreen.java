package unnamed;

import com.solvezo.midlet.MSafe;

import javax.microedition.lcdui.Form;

public final class AboutScreen {
	/**
	 * Shows only the pleaseWait text on an untitled form. Failures are only printed.
	 */
	public static void showAbout() throws Exception {

		try {
			Form form;
			(form = new Form(""))
					.append(LocaleHolder.getLocale().pleaseWait);
			MSafe.lcduiDisplay.setCurrent(form);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
