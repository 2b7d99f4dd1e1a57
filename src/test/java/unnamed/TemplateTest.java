/*
 * Exercises template (category) management from the main menu. signUp leaves 8 built-in
 * categories, so a new template gets id 9 and the menu grows to 9 items. The new-template form
 * refuses an empty name, an empty first field and a name already in use. Editing refuses another
 * category's name. Deleting is blocked for built-in templates. Otherwise it asks for confirmation,
 * with a stronger warning when entries exist, and then removes the template together with its own
 * entries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static unnamed.Phone.*;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

import org.junit.Test;

/**
 * Jobs 10, 11 and 12: adding, editing and deleting a template.
 */
public class TemplateTest {

    /**
     * Opens the new-template form, types the name and then each field label into the form's fields
     * in order, and submits; callers check the alert that follows.
     */
    private static void addTemplate(String... nameAndFields) throws Exception {
        press("Add Template");
        await("New Template");
        type(nameAndFields);
        press("Ok");
    }

    @Test
    public void aNewTemplateNeedsANameAFirstFieldAndAFreeName() throws Exception {
        signUp();
        // Each wrong input pairs with the error at the same index: empty name, empty first field,
        // and the built-in name "Websites" in a different case, which shows the duplicate check
        // ignores case.
        String[][] wrong = { { "", "Breed" }, { "Pets", "" }, { "websites", "Breed" } };
        String[] errors = { "Please enter Template Name", "Custom Field 1 is required.", "Template Name is already exists." };
        for (int i = 0; i < wrong.length; i++) {
            addTemplate(wrong[i]);
            dismissAlert(errors[i], "New Template");
            press("Back");
            // After each refusal, Back returns to the main menu so the next attempt opens a fresh
            // form.
            mainMenu();
        }
        addTemplate("Pets", "Pet Name", "Breed");
        alert("New Template saved successfully.");
        press("Continue");
        assertEquals(9, mainMenu().size());
        assertEquals("Pets", Category.findByCategory(9).title);
        // detailOne holds the second typed value, so the template's second label is "Breed".
        assertEquals("Breed", CategoryEntry.findByCategoryId(9).detailOne);
    }

    @Test
    public void editingATemplateRefusesAnotherCategorysName() throws Exception {
        signUp();
        addTemplate("Pets", "Pet Name");
        alert("New Template saved successfully.");
        press("Continue");
        mainMenu();
        select("Pets");
        press("Edit Template");
        Form form = (Form) await("Update Template");
        // The update form opens filled with the current values; its item 2 holds the first field
        // label.
        assertEquals("Pet Name", ((TextField) form.get(2)).getString());
        // Only the name is changed, to a built-in category's name; the refusal keeps the update
        // form open for a corrected try.
        type("Bank Accounts");
        press("Ok");
        dismissAlert("Template Name is already exists.", "Update Template");
        type("Pets", "Pet Name", "Breed");
        press("Ok");
        alert("Template updated successfully.");
        press("Continue");
        mainMenu();
        assertEquals("Pets", Category.findByCategory(9).title);
        assertEquals("Breed", CategoryEntry.findByCategoryId(9).detailOne);
    }

    @Test
    public void deletingATemplateRemovesItAndExactlyItsOwnEntries() throws Exception {
        signUp();
        select("Websites");
        press("Delete Template");
        // Built-in templates such as Websites cannot be deleted, and dismissing the alert returns
        // to the menu.
        alert("You cannot delete this template.");
        dismiss();
        mainMenu();

        addTemplate("Pets", "Pet Name");
        alert("New Template saved successfully.");
        press("Continue");
        mainMenu();
        addTemplate("Cars", "Plate");
        alert("New Template saved successfully.");
        press("Continue");
        mainMenu();
        addEntry("Websites", "mail");
        addEntry("Pets", "Rex");
        addEntry("Pets", "Tom");

        select("Cars");
        press("Delete Template");
        alert("Are you sure, You want to delete?");
        press("Yes");
        // Cars has no entries, so a plain confirmation suffices, and the menu drops back to 9
        // items (8 built-in plus Pets).
        assertEquals(9, mainMenu().size());

        select("Pets");
        press("Delete Template");
        // Pets holds two entries, so the entry warning appears instead; answering No keeps
        // everything.
        alert("There are some entries under this category");
        press("No");
        mainMenu();
        select("Pets");
        press("Delete Template");
        alert("There are some entries under this category");
        press("Yes");
        // The main list keeps its title, so the wait keys on it shrinking to 8 items.
        List menu = (List) await("eight categories", d -> d == CommandMenu.getMainList() && ((List) d).size() == 8);
        assertFalse(Category.exists("Pets"));
        // Category 8 still has its template while id 9 now yields an object with a null label, so
        // only the Pets template was removed.
        assertEquals(8, CategoryEntry.findByCategoryId(8).categoryId);
        assertEquals(null, CategoryEntry.findByCategoryId(9).label);
        // Only the Websites entry survives; both Pets entries went with their template.
        assertEquals(1, EntryDetails.countRecords());
        assertEquals("mail", ((EntryDetails) EntryDetails.listAll().nextElement()).name);
        assertEquals(8, menu.size());
    }
}
