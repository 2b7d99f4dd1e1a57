/*
 * Drives the search screen through the emulated phone. Entries are added in two categories, and
 * the form's alerts for empty and unmatched criteria are checked. Matching is by name prefix and
 * ignores case. Results appear in a list titled with the criteria, one "name - category" item per
 * match. From that list, details, edit and delete work in place. When the last match is deleted,
 * the app falls back to the search form. The search form is also the first screen after login,
 * with Go to home and Exit as its ways out.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.Phone.*;

import com.solvezo.midlet.MSafe;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * Job 13: search by name prefix over all categories, and what its results offer.
 */
public class SearchTest {

    /**
     * Types the criteria, submits, and waits for the result List, which is found by its title
     * being the criteria itself.
     */
    private static List search(String criteria) throws Exception {
        type(criteria);
        press("Search");
        return (List) await(criteria);
    }

    @Test
    public void searchMatchesNamePrefixesAndItsResultsShowEditAndDelete() throws Exception {
        signUp();
        addEntry("Websites", "Mail", "http://mail.example");
        addEntry("IM Logins", "mailbox", "ann");
        addEntry("Websites", "gmail");
        press("Search");
        await("Search Entries");
        press("Search");
        dismissAlert("Criteria should not be empty", "Search Entries");
        type("zzz");
        press("Search");
        dismissAlert("No Entries Found", "Search Entries");

        // "MAIL" matches "Mail" and "mailbox" but not "gmail", because only prefixes count and
        // case is ignored, giving 2 results.
        List results = search("MAIL");
        assertEquals(2, results.size());
        select("mailbox - IM Logins");
        fire(List.SELECT_COMMAND);
        Form details = (Form) await("Details");
        // Item 1 of the details form shows the first detail value, here the login entered as
        // "ann".
        assertEquals("ann", ((StringItem) details.get(1)).getText());
        press("Edit");
        await("Update Entry");
        type("mailbox", "bob");
        press("Update");
        alert("Record Updated Successfully");
        press("Ok");
        await("MAIL");
        // The IM entry was the second one added, so sequence 2 holds it, and the update wrote
        // "bob" into its first detail.
        assertEquals("bob", EntryDetails.findBySequence(2).detail1);

        select("Mail - Websites");
        press("Delete");
        alert("Are you sure, You want to delete?");
        // Answering No returns to the same result list, still titled with the criteria.
        press("No");
        await("MAIL");
        press("Delete");
        alert("Are you sure, You want to delete?");
        press("Yes");
        // A delete leaves the list title unchanged, so the wait keys on the list shrinking to a
        // single item.
        results = (List) await("one result", d -> d instanceof List && ((List) d).size() == 1);
        assertEquals("mailbox - IM Logins", results.getString(0));
        press("Back");
        await("Search Entries");
        press("Back");
        mainMenu();
    }

    @Test
    public void deletingTheOnlyMatchReturnsToTheSearchForm() throws Exception {
        signUp();
        addEntry("Websites", "mail.test");
        addEntry("Websites", "other.org");
        press("Search");
        await("Search Entries");
        search("mail");
        press("Delete");
        alert("Are you sure, You want to delete?");
        press("Yes");
        // With the only match gone there is no result list left to show, so the app returns to the
        // search form instead.
        await("Search Entries");
    }

    @Test
    public void searchAfterLoginGoesHomeOrExits() throws Exception {
        signUp();
        addEntry("Websites", "mail");
        // Logging in opens the search form rather than the main menu.
        toLogin();
        type(KEY);
        press("Ok");
        await("Search Entries");
        press("Go to home");
        mainMenu();
        toLogin();
        type(KEY);
        press("Ok");
        await("Search Entries");
        press("Exit");
        // After Exit, the emulator's current MIDlet is no longer the app's main instance.
        assertTrue(MIDletBridge.getCurrentMIDlet() != MSafe.mainApp);
    }
}
