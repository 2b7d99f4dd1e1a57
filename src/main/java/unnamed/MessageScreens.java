package unnamed;

import com.solvezo.midlet.MSafe;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;

/**
 * Progress screens shown while work runs in the background.
 */
public final class MessageScreens {

    /**
     * Shows a simple alert while background processing happens.
     */
    public static void showAlert() throws Exception {
        // Called off the UI thread; the indefinite gauge animates by itself, so no caller has to
        // update it.
        System.out.println("Running Alert");
        Gauge gauge = new Gauge(null, false, Gauge.INDEFINITE, Gauge.CONTINUOUS_RUNNING);
        // A gauge used as an alert indicator must be non-interactive, unlabelled and use the
        // default layout, or setIndicator rejects it.
        gauge.setLayout(Item.LAYOUT_DEFAULT);

        Alert alert = new Alert("");
        alert.setIndicator(gauge);
        alert.setString(LocaleHolder.getLocale().appName);
        MSafe.lcduiDisplay.setCurrent(alert);
    }

    /**
     * Shows a generic message form with an animated gauge.
     *
     * @param message text to display to the user
     */
    public static void showMessage(final String message) {
        Gauge gauge = new Gauge(null, false, Gauge.INDEFINITE, Gauge.CONTINUOUS_RUNNING);
        gauge.setLayout(Item.LAYOUT_DEFAULT);

        Form messageForm = new Form(LocaleHolder.getLocale().appName);
        // An empty message leaves only the title and the running gauge visible.
        messageForm.append(new StringItem(null, message));
        messageForm.append(gauge);
        MSafe.lcduiDisplay.setCurrent(messageForm);
    }
}
