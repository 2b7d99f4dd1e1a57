package unnamed;

import com.solvezo.midlet.MSafe;

import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Commands;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

import org.microemu.app.Headless;

/**
 * Test helper: starts MSafe in MicroEmulator (Headless, memory RMS) and drives its screens as a
 * user would, by the labels of their commands.
 */
public final class Phone {

    public static final String KEY = "abcd1234";

    /**
     * Starts a fresh MIDlet with empty stores; a null locale leaves microedition.locale unset.
     * Options such as a device descriptor go before the MIDlet's name.
     */
    public static void start(String locale, String... options) throws Exception {
        if (locale == null) {
            System.clearProperty("microedition.locale");
        } else {
            System.setProperty("microedition.locale", locale);
        }
        // a phone starts the MIDlet in a fresh VM, where no strings are held yet
        LocaleHolder.setLocale(null);
        MSafe previous = MSafe.mainApp;
        String[] args = new String[options.length + 5];
        System.arraycopy(options, 0, args, 0, options.length);
        System.arraycopy(new String[] { "--appclassloader", "system", "--impl", "org.microemu.cldc.file.FileSystem",
                "com.solvezo.midlet.MSafe" }, 0, args, options.length, 5);
        Headless.main(args);
        long end = System.currentTimeMillis() + 10000;
        while (MSafe.mainApp == previous || MSafe.lcduiDisplay.getCurrent() == null) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("MSafe did not start");
            }
            Thread.sleep(20);
        }
    }

    /** A first start in English, up to the unlock / trial screen. */
    public static void startInEnglish() throws Exception {
        start(null);
        await("Custom Language");
        press("Ok");
        await("Registration Form");
    }

    /** From the unlock screen: Try, then the introduction, up to key setup. */
    public static void tryToKeySetup() throws Exception {
        press("Try");
        dismiss();
        await("Introduction");
        press("Continue");
        await("Registration Wizard");
    }

    /** A first start through key setup with KEY, up to the main menu. */
    public static List signUp() throws Exception {
        startInEnglish();
        tryToKeySetup();
        type("Ann", KEY, KEY);
        press("Ok");
        return mainMenu();
    }

    /** Starts the MIDlet again over the same stores and tries on, up to the login screen. */
    public static void toLogin() throws Exception {
        MSafe.restart(MSafe.mainApp);
        await("Registration Form");
        press("Try");
        dismiss();
        await("Login");
    }

    public static List mainMenu() throws Exception {
        return (List) await("the main menu", d -> d == CommandMenu.getMainList());
    }

    /** From the main menu: a category's list, then Add New with these field values. */
    public static void addEntry(String category, String... values) throws Exception {
        select(category);
        fire(List.SELECT_COMMAND);
        await(category);
        press("Add New");
        await("Add New Entry");
        type(values);
        press("Save");
        alert("Record Added Successfully");
        press("Ok");
        await(category);
        press("Back");
        mainMenu();
    }

    public static Displayable current() {
        return MSafe.lcduiDisplay.getCurrent();
    }

    /** Waits until the current screen fits, and returns it. */
    public static Displayable await(String what, Predicate<Displayable> test) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        Displayable d = current();
        while (d == null || !test.test(d)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("expected " + what + ", current is " + describe(d));
            }
            Thread.sleep(20);
            d = current();
        }
        // the thread that showed it may still be setting its listener
        Thread.sleep(20);
        return d;
    }

    /** Waits for the screen or alert with this title. */
    public static Displayable await(final String title) throws Exception {
        return await("'" + title + "'", d -> title.equals(d.getTitle()));
    }

    /** Waits for an alert whose text starts with this. */
    public static Alert alert(final String text) throws Exception {
        return (Alert) await("alert '" + text + "'", d -> d instanceof Alert && ((Alert) d).getString().startsWith(text));
    }

    /** Waits for an alert with this text, dismisses it and waits for the screen it returns to. */
    public static void dismissAlert(String text, String screen) throws Exception {
        alert(text);
        dismiss();
        await(screen);
    }

    /** Fires the current screen's command with this label. */
    public static void press(String label) throws Exception {
        Displayable d = current();
        Vector commands = Commands.of(d);
        for (int i = 0; i < commands.size(); i++) {
            Command c = (Command) commands.elementAt(i);
            if (c.getLabel().equals(label)) {
                fire(c);
                return;
            }
        }
        throw new AssertionError("no command '" + label + "' on " + describe(d));
    }

    /**
     * Fires a command, such as List.SELECT_COMMAND, at the current screen on the host's event thread,
     * as a key press would, and waits until it has run.
     */
    public static void fire(final Command c) throws Exception {
        final Displayable d = current();
        final Throwable[] failure = new Throwable[1];
        final CountDownLatch done = new CountDownLatch(1);
        MSafe.lcduiDisplay.callSerially(() -> {
            try {
                Commands.listenerOf(d).commandAction(c, d);
            } catch (Throwable t) {
                failure[0] = t;
            } finally {
                done.countDown();
            }
        });
        if (!done.await(10, TimeUnit.SECONDS)) {
            throw new AssertionError("the command did not run");
        }
        if (failure[0] != null) {
            throw new AssertionError(failure[0]);
        }
    }

    /** Selects the row with this text in the current list. */
    public static void select(String row) {
        List list = (List) current();
        for (int i = 0; i < list.size(); i++) {
            if (list.getString(i).equals(row)) {
                list.setSelectedIndex(i, true);
                return;
            }
        }
        throw new AssertionError("no row '" + row + "' in " + describe(list));
    }

    /** Dismisses the current alert through its own listener. */
    public static void dismiss() throws Exception {
        await("an alert", d -> d instanceof Alert);
        fire(Alert.DISMISS_COMMAND);
    }

    /** Types into the text fields of the current form, in their order. */
    public static void type(String... values) {
        Form form = (Form) current();
        int next = 0;
        for (int i = 0; i < form.size() && next < values.length; i++) {
            if (form.get(i) instanceof TextField) {
                ((TextField) form.get(i)).setString(values[next++]);
            }
        }
    }

    public static String describe(Displayable d) {
        if (d == null) {
            return "nothing";
        }
        String text = d instanceof Alert ? " '" + ((Alert) d).getString() + "'" : "";
        return d.getClass().getName() + " '" + d.getTitle() + "'" + text + " " + labels(d);
    }

    private static String labels(Displayable d) {
        StringBuffer b = new StringBuffer("[");
        Vector commands = Commands.of(d);
        for (int i = 0; i < commands.size(); i++) {
            b.append(i == 0 ? "" : ", ").append(((Command) commands.elementAt(i)).getLabel());
        }
        return b.append("]").toString();
    }
}
