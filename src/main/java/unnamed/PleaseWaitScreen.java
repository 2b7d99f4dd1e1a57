package unnamed;

import com.solvezo.midlet.MSafe;

import javax.microedition.lcdui.Form;

public final class PleaseWaitScreen {
	/**
	 * Shows only the pleaseWait text on an untitled form. Failures are only printed.
	 */
	public static void show() throws Exception {

		try {
			Form form;
			(form = new Form(""))
					.append(LocaleHolder.getLocale().pleaseWait);
			MSafe.lcduiDisplay.setCurrent(form);
			// The host shows this form later, on its event thread, but puts an alert up at once:
			// the callers' threads wait for the form, so an alert they show next stays on top.
			while (!form.isShown()) {
				Thread.sleep(10);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
