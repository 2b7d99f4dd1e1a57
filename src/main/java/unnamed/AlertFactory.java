/*
 * Builds an LCDUI alert titled with the given type, adding an icon when the type equals the
 * current locale's confirmation, error or message title. Any other type gets no image, and image
 * loading failures propagate to the caller.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Image;

public final class AlertFactory {
    public static Alert createAlert(String type, String message, int timeOut)
            throws Exception {

        Alert alert = new Alert(type);
        alert.setString(message);
        Image image = null;

        if (type.equals(LocaleHolder.getLocale().confirmation)) {
            image = Image.createImage(LocaleHolder.getLocale().confirmImagePath);
        } else if (type.equals(LocaleHolder.getLocale().error)) {
            image = Image.createImage(LocaleHolder.getLocale().errorImagePath);
        } else if (type.equals(LocaleHolder.getLocale().message)) {
            image = Image.createImage(LocaleHolder.getLocale().savedImagePath);
        }
        alert.setImage(image);

        // Zero means the alert waits until the user dismisses it.
        if (timeOut == 0) {
            alert.setTimeout(Alert.FOREVER);
        } else {
            alert.setTimeout(timeOut);
        }
        return alert;
    }
}
