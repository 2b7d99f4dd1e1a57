package javax.microedition.lcdui;

import java.util.Vector;

/**
 * Test helper: MicroEmulator keeps a Displayable's listener and commands package-private.
 */
public final class Commands {

    public static CommandListener listenerOf(Displayable displayable) {
        return displayable.getCommandListener();
    }

    public static Vector of(Displayable displayable) {
        return displayable.getCommands();
    }
}
