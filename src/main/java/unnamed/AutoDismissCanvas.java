/*
 * Shows a canvas that closes itself after a key press, a pointer press, or a delay counted from
 * the moment it is shown. Each show and each hide stamps shownAt with the current time. showNotify
 * starts a DismissTimer that carries a copy of that stamp, and the timer dismisses only if the
 * stamp still matches when it wakes. Dismissal sends dismissCommand to the listener registered
 * through BaseCanvas; with no listener it calls BaseCanvas.restoreScreen instead.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;

public final class AutoDismissCanvas extends BaseCanvas
{
    public static final Command dismissCommand = new Command("Dismiss", Command.OK, 0);

    private boolean dismissOnInput = true;
    /**
     * Starts at 5000 ms, and showNotify starts no timer when this is zero or negative.
     */
    private int delayMillis = 5000;

    /**
     * Any later show or hide overwrites this stamp, so an older DismissTimer finds a mismatch and
     * does nothing.
     */
    private long shownAt;

    public AutoDismissCanvas(Display display) throws IllegalArgumentException
    {
        super(display);
    }

    public final void keyPressed(int i)
    {
        if (this.dismissOnInput)
        {
            dismiss();
        }
    }
    public final void pointerPressed(int x, int y)
    {
        if (this.dismissOnInput)
        {
            dismiss();
        }
    }
    public final void showNotify()
    {
        super.showNotify();

        // The stamp has to be set before the timer is built, because the timer keeps its own copy
        // for the later comparison.
        this.shownAt = System.currentTimeMillis();

        if (this.delayMillis > 0) // a non-positive delay disables auto-dismiss
        {
            DismissTimer t = new DismissTimer(this, this.delayMillis, this.shownAt);

            t.start();
        }
    }
    public final void hideNotify()
    {
        super.hideNotify();

        this.shownAt = System.currentTimeMillis();
    }
    private void dismiss()
    {
        // Reads the listener that BaseCanvas.setCommandListener stored, because Canvas has no
        // getter for it.
        CommandListener listener = super.commandListener;

        if (listener == null)
        {
            restoreScreen();
        }
        else
        {
            listener.commandAction(dismissCommand, this);
        }
    }

    /**
     * These static accessors let the nested timer read the stamp and call the private dismiss.
     */
    public static long getShownAt(AutoDismissCanvas autoDismiss)
    {
        return autoDismiss.shownAt;
    }
    public static void triggerDismiss(AutoDismissCanvas autoDismiss)
    {
        autoDismiss.dismiss();
    }


    private static final class DismissTimer extends Thread
    {
        private final AutoDismissCanvas owner;
        private int delayMillis;
        private long startedAt;

        private DismissTimer(AutoDismissCanvas autoDismiss, int delayMillis, long startedAt)
        {
            this.owner = autoDismiss;
            this.delayMillis = delayMillis;
            this.startedAt = startedAt;
        }
        public final void run()
        {
            try
            {
                // An interrupt is swallowed, so an interrupted timer goes straight on to the stamp
                // check and can dismiss early.
                Thread.sleep(this.delayMillis);
            }
            catch (InterruptedException ignore) { }

            // only dismiss if the canvas was not shown or hidden again in the meantime
            if (this.startedAt == AutoDismissCanvas.getShownAt(this.owner))
            {
                AutoDismissCanvas.triggerDismiss(this.owner);
            }
        }
    }
}
