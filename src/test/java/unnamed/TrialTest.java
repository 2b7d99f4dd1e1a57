/*
 * Covers the registration screen that every start shows. Register rejects an empty code or an
 * invalid one, and leaves the password record unconfigured. The first Try, with no record yet,
 * shows the five-use notice and then the introduction. After signUp, each restart's Try counts
 * down the remaining tries. The try after the last one wipes every store but one and exits the
 * MIDlet.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.Phone.*;

import com.solvezo.midlet.MSafe;

import javax.microedition.rms.RecordStore;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * Jobs 3 and 4: the unlock / trial screen, which stays in force, and the introduction.
 */
public class TrialTest {

    @Test
    public void registerRefusesAnEmptyOrInvalidCode() throws Exception {
        startInEnglish();
        press("Register");
        dismissAlert("Please enter Key", "Registration Form");
        // Both a six-digit and a two-digit code are refused with the same alert.
        for (String code : new String[] { "123456", "12" }) {
            type(code);
            press("Register");
            dismissAlert("Invalid Key", "Registration Form");
        }
        // Failed registrations leave the password record unconfigured.
        assertFalse(PasswordRecord.load().configured);
    }

    @Test
    public void theFirstTryWithNoRecordShowsTheTrialNoticeAndTheIntroduction() throws Exception {
        start(null);
        await("Custom Language");
        press("Cancel");
        await("Registration Form");
        press("Try");
        dismissAlert("You are allowed to use this application only for 5 times", "Introduction");
        press("Continue");
        await("Registration Wizard");
    }

    @Test
    public void triesCountDownAndAfterTheFifthTheDataIsWipedAndTheMidletExits() throws Exception {
        signUp();
        // signUp used the first try, so the next four report 3 down to 0 tries left; the try after
        // that ends the trial.
        for (int left = 3; left >= 0; left--) {
            MSafe.restart(MSafe.mainApp);
            await("Registration Form");
            press("Try");
            dismissAlert(left + " more tries left!", "Login");
        }
        MSafe.restart(MSafe.mainApp);
        await("Registration Form");
        press("Try");
        alert("Thank you for trying");
        press("Ok");
        // After the wipe, only the store named "AppmPaaswords" remains.
        assertArrayEquals(new String[] { "AppmPaaswords" }, RecordStore.listRecordStores());
        assertTrue(MIDletBridge.getCurrentMIDlet() != MSafe.mainApp);
    }
}
