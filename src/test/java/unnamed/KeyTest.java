/*
 * JUnit tests for key setup, login, the exit confirmation and Reset Key. In each validation loop,
 * the input row wrong[i] is typed, Ok is pressed, and the alert errors[i] must appear and return
 * to the same screen. After the loop, the stores are checked to hold nothing from the rejected
 * attempts, or to hold data still readable under the new key.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.Phone.*;

import com.solvezo.midlet.MSafe;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * Jobs 5, 6 and 17: key setup, login and Reset Key.
 */
public class KeyTest {

    @Test
    public void keySetupChecksEachFieldThenStoresTheKeyRecord() throws Exception {
        startInEnglish();
        tryToKeySetup();
        // Row by row: the name is missing, the key is missing, the retype differs, and a
        // three-character key is too short.
        String[][] wrong = { { "", KEY, KEY }, { "Ann", "", "" }, { "Ann", KEY, "abcd9999" }, { "Ann", "abc", "abc" } };
        String[] errors = { "Please enter the name", "Please enter the Key",
                "Security Key and Confirm Security Key must be same", "Key should have 8 characters in length" };
        for (int i = 0; i < wrong.length; i++) {
            type(wrong[i]);
            press("Ok");
            dismissAlert(errors[i], "Registration Wizard");
        }
        // No rejected attempt may leave a key record behind.
        assertEquals(0, KeyRecord.count());

        type("Ann", KEY, KEY);
        press("Ok");
        mainMenu();
        assertEquals("Ann", KeyRecord.load().name);
    }

    @Test
    public void loginTakesOnlyTheRightKey() throws Exception {
        signUp();
        // toLogin restarts the app over the stores signUp filled, so KEY is the valid key.
        toLogin();
        press("Ok");
        dismissAlert("Please enter the Password", "Login");
        type("abcd9999");
        press("Ok");
        dismissAlert("Invalid Key", "Login");
        type(KEY);
        press("Ok");
        mainMenu();
    }

    @Test
    public void loginOpensSearchWhenEntriesExist() throws Exception {
        signUp();
        addEntry("Websites", "mail");
        toLogin();
        type(KEY);
        press("Ok");
        // With a stored entry, login lands on Search Entries; without one, the test above lands on
        // the main menu.
        await("Search Entries");
    }

    @Test
    public void exitOnLoginAsksFirst() throws Exception {
        signUp();
        toLogin();
        press("Exit");
        alert("Are you sure, You want to exit?");
        press("Cancel");
        await("Login");
        press("Exit");
        alert("Are you sure, You want to exit?");
        press("Register");
        // Even Register on the exit alert ends MSafe; the current MIDlet is no longer mainApp.
        assertTrue(MIDletBridge.getCurrentMIDlet() != MSafe.mainApp);
    }

    @Test
    public void resetKeyChecksTheKeysThenReEncryptsEverything() throws Exception {
        signUp();
        addEntry("Websites", "mail", "http://mail.example", "ann", "secret");
        press("Reset Key");
        await("Reset key");
        // The rows cover an empty old key, a wrong old key, a missing new key, a retype that
        // differs, and a new key of four characters.
        String[][] wrong = { { "", "", "" }, { "abcd9999", "", "" }, { KEY, "", "" }, { KEY, "new12345", "new54321" },
                { KEY, "new1", "new1" } };
        String[] errors = { "Please enter old key", "Incorrect old key", "Please enter new key",
                "The New key and Retype New key must be same", "Key should have 8 characters in length" };
        for (int i = 0; i < wrong.length; i++) {
            type(wrong[i]);
            press("Ok");
            dismissAlert(errors[i], "Reset key");
        }

        type(KEY, "new12345", "new12345");
        press("Ok");
        alert("Key was successfully reset");
        press("Ok");
        mainMenu();

        toLogin();
        type(KEY);
        press("Ok");
        // After the reset, the old KEY must fail and only new12345 may open the app.
        dismissAlert("Invalid Key", "Login");
        type("new12345");
        press("Ok");
        await("Search Entries");
        assertEquals("Ann", KeyRecord.load().name);
        // Each store was deleted and rewritten, so these reads prove the key record, the
        // categories, a template and an entry survived re-encryption with their ids intact.
        assertEquals(8, Category.count());
        assertEquals("Website URL", CategoryEntry.findByCategoryId(1).detailOne);
        EntryDetails entry = (EntryDetails) EntryDetails.listAll().nextElement();
        assertEquals("secret", entry.detail3);
        assertEquals(1, entry.categoryId);
    }
}
