/*
 * Supplies a Backdrop bound to one LCDUI Display, keeping one cached instance per display in a
 * static table so repeated lookups return the same object. Colors come straight from the display's
 * own scheme, and it provides no image and no background.
 */
package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class DisplayTheme extends Backdrop {
    private static Hashtable instances = new Hashtable(1);
    private Display display;

    private DisplayTheme(Display aDisplay) {
        display = aDisplay;
    }

    /**
     * Rejects null. The first call for a display creates its instance and stores it for later
     * calls.
     */
    public static DisplayTheme forDisplay(Display aDisplay) {
        if (aDisplay == null) {
            throw new IllegalArgumentException(
                    "Display parameter cannot be null");
        }

        DisplayTheme instance = (DisplayTheme) instances.get(aDisplay);

        if (instance == null) {
            instance = new DisplayTheme(aDisplay);
            instances.put(aDisplay, instance);
        }

        return instance;
    }

    public int colorFor(int colorSpecifier) {
        return display.getColor(colorSpecifier);
    }

    public Image getImage() {
        return null;
    }

    public int getAnchor() {
        return Graphics.TOP | Graphics.LEFT;
    }

    public boolean isTiled() {
        return false;
    }

    public boolean hasBackground() {
        return false;
    }
}
