/*
 * Covers what the first start shows and stores. With no device locale, the language form comes
 * first and nothing is stored until a choice is made. A supported locale skips that form: the
 * registration form opens in that language, and its index is stored in the password record. Later
 * starts keep the stored language even if the locale changes. A 240-pixel-wide device shows a
 * splash canvas before the language form.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.Phone.*;

import com.solvezo.midlet.MSafe;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;

import org.junit.Test;

/**
 * Jobs 1 and 2: the first screen, the device locale, the splash canvas and the language screen.
 */
public class StartTest {

    @Test
    public void withoutDeviceLocaleTheFirstStartAsksForTheLanguage() throws Exception {
        start(null);
        await("Custom Language");
        // No password record exists until a language is chosen.
        assertEquals(0, PasswordRecord.count());
    }

    @Test
    public void theDeviceLocaleIsStoredAndLaterStartsKeepIt() throws Exception {
        start("fr-FR");
        await("Formulaire d'inscription");
        // The French locale is stored as language index 2.
        assertEquals(2, PasswordRecord.load().languageIndex);

        // After the locale changes and the app restarts, French is still used and still only one
        // record exists, so the stored choice overrides the device locale.
        System.setProperty("microedition.locale", "de-DE");
        MSafe.restart(MSafe.mainApp);
        await("Formulaire d'inscription");
        assertEquals(1, PasswordRecord.count());
    }

    @Test
    public void aWideScreenShowsTheSplashUntilAKey() throws Exception {
        // The -d option selects the emulated device description, and its 240-pixel width is what
        // brings up the splash.
        start(null, "-d", "phone240/device.xml");
        AutoDismissCanvas splash = (AutoDismissCanvas) await("the splash", d -> d instanceof AutoDismissCanvas);
        assertEquals(240, splash.getWidth());
        // Any key press, here key code 0, dismisses the splash.
        splash.keyPressed(0);
        await("Custom Language");
    }

    @Test
    public void theLanguageScreenStoresTheChoiceAndItsTextsFollow() throws Exception {
        start(null);
        Form form = (Form) await("Custom Language");
        ((ChoiceGroup) form.get(0)).setSelectedIndex(1, true);
        press("Ok");
        await("Registrierung");
        assertEquals(1, PasswordRecord.load().languageIndex);
        assertTrue(LocaleHolder.getLocale() instanceof GermanStrings);
    }

    @Test
    public void cancelOnTheLanguageScreenUsesEnglish() throws Exception {
        start(null);
        await("Custom Language");
        // Cancel continues in English and writes no password record.
        press("Cancel");
        await("Registration Form");
        assertEquals(0, PasswordRecord.count());
    }
}
