/*
 * Runs an export on a separate thread, first showing a progress form with an empty message. If the
 * export throws, the display returns to the data-transfer form of the task passed in, with or
 * without an error alert.
 */
package unnamed;

import com.solvezo.midlet.MSafe;

import java.io.IOException;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

/**
 * Runs a data transfer in the background and returns to its form on failure.
 */
public final class ExportThread extends Thread {
    private final DataTransferTask source;

    public ExportThread(final DataTransferTask source) {
        this.source = source;
    }

    public final void run() {
        try {
            MessageScreens.showMessage("");
            DataTransferScreen.exportFor(DataTransferTask.getScreen(source));
        } catch (final IOException e) {
            try {
                e.printStackTrace();
                final Alert alert = new Alert(LocaleHolder.getLocale().error);
                alert.setImage(Image.createImage(LocaleHolder.getLocale().errorImagePath));
                alert.setString(LocaleHolder.getLocale().fileCreateError);
                alert.setTimeout(Alert.FOREVER);
                alert.setCommandListener(new CommandListener() {
                    public final void commandAction(final Command pC, final Displayable pD) {
                        MSafe.lcduiDisplay.setCurrent(DataTransferScreen.getForm(DataTransferTask.getScreen(source)));
                    }
                });
                MSafe.lcduiDisplay.setCurrent(alert);
            } catch (final IOException ioe) {
                ioe.printStackTrace();
                MSafe.lcduiDisplay.setCurrent(DataTransferScreen.getForm(DataTransferTask.getScreen(source)));
            }
        } catch (final Exception e) {
            e.printStackTrace();
            MSafe.lcduiDisplay.setCurrent(DataTransferScreen.getForm(DataTransferTask.getScreen(source)));
        }
    }
}
