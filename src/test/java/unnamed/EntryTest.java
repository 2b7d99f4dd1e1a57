/*
 * Two JUnit tests drive the entry screens the way a user would, through the Phone helper. Each
 * test starts from signUp, so the stores begin empty. The first test adds three entries, checks
 * how many each category lists, reads and edits one entry's details, and deletes another after
 * first declining the confirmation. The second test shows that Save needs the name field and that
 * Cancel stores nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.Phone.*;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.Test;

/**
 * Jobs 8 and 9: a category's entries, and adding and updating an entry.
 */
public class EntryTest {

    @Test
    public void aCategoryListsItsEntriesShowsDetailsEditsAndDeletes() throws Exception {
        signUp();
        addEntry("IM Logins", "chat", "ann", "pw1");
        addEntry("IM Logins", "talk", "bob", "pw2");
        addEntry("Websites", "mail");
        select("Websites");
        press("Show Entries List");
        List list = (List) await("Websites");
        // Only "mail" was added to Websites, so the list has one row.
        assertEquals(1, list.size());
        press("Back");
        mainMenu();

        select("IM Logins");
        // SELECT_COMMAND on a category opens the same list as Show Entries List did above.
        fire(List.SELECT_COMMAND);
        list = (List) await("IM Logins");
        assertEquals(2, list.size());
        select("talk");
        press("Show Details");
        Form details = (Form) await("Details");
        assertEquals("bob", ((StringItem) details.get(1)).getText());
        press("Edit");
        Form form = (Form) await("Update Entry");
        assertEquals("pw2", ((TextField) form.get(2)).getString());
        // type fills the text fields in form order, so only the third value changes, from pw2 to
        // pw3.
        type("talk", "bob", "pw3");
        press("Update");
        alert("Record Updated Successfully");
        press("Ok");
        await("IM Logins");
        // talk was the second entry added overall. This assertion expects its sequence to be 2 and
        // its stored password to be the new one.
        assertEquals("pw3", EntryDetails.findBySequence(2).detail2);

        select("chat");
        press("Delete");
        alert("Are you sure, You want to delete?");
        press("No");
        await("IM Logins");
        press("Delete");
        alert("Are you sure, You want to delete?");
        press("Yes");
        // This waits on a predicate rather than a title, because the list keeps its title and only
        // its size shows that the delete ran.
        list = (List) await("the list without chat", d -> d instanceof List && ((List) d).size() == 1);
        assertEquals("talk", list.getString(0));
        // Three entries were added and one was deleted, leaving mail and talk.
        assertEquals(2, EntryDetails.countRecords());
    }

    @Test
    public void anEntryNeedsItsNameAndCancelKeepsNothing() throws Exception {
        signUp();
        select("Bank Accounts");
        fire(List.SELECT_COMMAND);
        await("Bank Accounts");
        press("Add New");
        Form form = (Form) await("Add New Entry");
        // The Bank Accounts add form has eight items.
        assertEquals(8, form.size());
        press("Save");
        dismissAlert("Bank Name is required field.", "Add New Entry");
        press("Cancel");
        await("Bank Accounts");
        assertEquals(0, EntryDetails.countRecords());
    }
}
