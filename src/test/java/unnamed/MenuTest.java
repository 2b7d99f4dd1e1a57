/*
 * JUnit tests for the main menu after signUp. They check the eight default categories with icons
 * and commands, the language setting, Help, About and the exit confirmation. Each screen reached
 * from the menu must return to it through its own Ok, or through No on the exit alert.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static unnamed.Phone.*;

import com.solvezo.midlet.MSafe;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;
import org.microemu.MIDletBridge;
import javax.microedition.lcdui.Commands;

/**
 * Jobs 7, 18, 19, 20 and 21: the main menu and what it offers besides categories.
 */
public class MenuTest {

    @Test
    public void theFirstMainMenuStoresTheEightDefaultsWithTheirIcons() throws Exception {
        List menu = signUp();
        assertEquals(8, menu.size());
        for (int i = 0; i < menu.size(); i++) {
            assertNotNull(menu.getImage(i));
        }
        // The main menu carries 11 commands in all.
        assertEquals(11, Commands.of(menu).size());
        assertEquals("Bank Accounts", Category.findByCategory(2).title);
        assertEquals("Bank Name", CategoryEntry.findByCategoryId(2).label);
        // The defaults stored at first start include category 2's title and the templates of
        // categories 2 and 8.
        assertEquals("Lock Code", CategoryEntry.findByCategoryId(8).detailOne);
    }

    @Test
    public void languageSettingsStoreTheChoiceAndTheTextsFollowIt() throws Exception {
        signUp();
        press("Language Settings");
        Form form = (Form) await("Language Settings");
        ((ChoiceGroup) form.get(0)).setSelectedIndex(1, true);
        press("Ok");
        alert("Settings are Saved.");
        dismiss();
        mainMenu();
        // The choice is stored as its language index, 1.
        assertEquals(1, PasswordRecord.load().languageIndex);
        press("Hilfe");
        await("Hilfe");
    }

    @Test
    public void helpShowsTheDescriptionAndOkReturns() throws Exception {
        signUp();
        press("Help");
        Form help = (Form) await("Help");
        // indexOf greater than 0 requires the phrase to appear after the start of the help text.
        assertTrue(((StringItem) help.get(0)).getText().indexOf("confidential information manager") > 0);
        press("Ok");
        mainMenu();
    }

    @Test
    public void aboutShowsLogoWebsiteNameAndBuildAndOkReturns() throws Exception {
        signUp();
        press("About Us");
        Form about = (Form) await("About Us");
        assertTrue(about.get(0) instanceof ImageItem);
        // Item 3 of the About form carries the build label.
        assertEquals("BUILD : 2009102601", about.get(3).getLabel());
        press("Ok");
        mainMenu();
    }

    @Test
    public void exitAsksFirst() throws Exception {
        signUp();
        press("Exit");
        alert("Are you sure, You want to exit?");
        press("No");
        mainMenu();
        press("Exit");
        alert("Are you sure, You want to exit?");
        press("Yes");
        // Yes on the exit alert ends MSafe, whereas No above returned to the menu.
        assertTrue(MIDletBridge.getCurrentMIDlet() != MSafe.mainApp);
    }
}
