/*
 * Paints a themed backdrop, an optional centred image and optional text, and records which screen
 * to go back to. The constructor rejects a null Display and picks a Backdrop: the one passed in,
 * or else DisplayTheme.forDisplay. showNotify records the displayable that is current at show
 * time. restoreScreen prefers returnScreen, shown behind returnAlert when there is one, and
 * otherwise switches back to that recorded displayable. setCommandListener also stores the
 * listener in a public field so subclasses can call it directly.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public abstract class BaseCanvas extends Canvas
{
	private Image background;
    private String text;
    private Displayable returnScreen;

    private Alert returnAlert;
    private Displayable lastDisplayable;
    /**
     * One font is shared by all instances, and each canvas starts with it in its font field, which
     * callers can replace.
     */
    private static Font defaultFont = Font.getFont(Font.FONT_STATIC_TEXT);

    /**
     * initPainter sets this in every constructor path, and paint calls it without a null check.
     */
    public Backdrop painter;
    public Font font = defaultFont;
    public Display display;
    public CommandListener commandListener;

    public BaseCanvas(Display display) throws IllegalArgumentException
    {
        this(display, null);
    }
    public BaseCanvas(Display display, Backdrop themePainter)
    {
        if (display == null)
        {
            throw new IllegalArgumentException("Display parameter cannot be null.");
        }

        this.display = display;
        this.initPainter(display, themePainter);
    }
    public final void setBackground(Image image)
    {
        this.background = image;

        repaint();
    }
	
	/**
	 * The listener is kept here because Canvas offers no way to read it back.
	 */
	public void setCommandListener(CommandListener commandListener)
    {
        super.setCommandListener(commandListener);

        this.commandListener = commandListener;
    }
    public void paint(Graphics g)
    {
        // The backdrop is painted first, so the image and text drawn next appear on top of it.
        this.painter.paint(g, true);

        g.setColor(this.painter.colorFor(Display.COLOR_FOREGROUND));
        g.setFont(this.font);

        // These coordinates use the clip area, not the full canvas: a clip at x 0 with width 240
        // gives centreX 120.
        int centreX = g.getClipWidth() / 2 + g.getClipX();
        int centreY = g.getClipHeight() / 2 + g.getClipY();

        if (this.background != null)
        {
            g.drawImage(this.background, centreX, centreY, Graphics.HCENTER | Graphics.VCENTER);
        }
        if (this.background == null && this.text != null)
        {
            g.drawString(this.text, centreX, centreY, Graphics.HCENTER | Graphics.BASELINE);
        }
        else if (this.background != null && this.text != null)
        {
            // The text goes 5 pixels below centreY plus the full image height, for example 160 +
            // 40 + 5 = 205. The result is checked against the clip height, and if it is larger the
            // text is pinned 5 pixels above that height.
            int textY = (centreY + this.background.getHeight()) + 5;

            if (textY > g.getClipHeight())
            {
                textY = g.getClipHeight() - 5;
            }

            g.drawString(this.text, centreX, textY, Graphics.HCENTER | Graphics.BASELINE);
        }
    }
    public void sizeChanged(int width, int height)
    {
        this.repaint();
    }
    public final void restoreScreen()
    {
        if (this.returnScreen != null)
        {
            BaseCanvas.setCurrentWithAlert(this.display, this.returnAlert, this.returnScreen);
        }
        else if (this.lastDisplayable != null)
        {
            this.display.setCurrent(this.lastDisplayable);
        }
    }
    /**
     * Does nothing for a null displayable. With an alert, MIDP shows the alert first and then the
     * displayable once the alert is dismissed.
     */
    public static void setCurrentWithAlert(Display display, Alert alert, Displayable displayable)
    {
        if (displayable != null)
        {
            if (alert != null)
            {
                display.setCurrent(alert, displayable);
            }
            else
            {
                display.setCurrent(displayable);
            }
        }
    }
    public void showNotify()
    {
        // Stores what the Display reports as current when this canvas is shown, and restoreScreen
        // returns to it.
        this.lastDisplayable = this.display.getCurrent();

        super.showNotify();
    }
    private void initPainter(Display display, Backdrop themePainter)
    {
        if (themePainter != null)
        {
            this.painter = themePainter;
        }
        else
        {
            this.painter = DisplayTheme.forDisplay(display);
        }
    }
    
}
