/*
 * Tests the balance display, the withdrawal threshold and the payment request screen, with coins
 * kept in the mybal preference.
 */
package make.money.cash.app.walo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class fofoMybalanTest {

    @Before
    public void init() {
        SharedPref.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Reads the newest AlertDialog Robolectric has recorded, so each check must follow the click
     * that shows it.
     */
    private static String dialogTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    @Test
    public void balanceShowsCoinsAndDollars() {
        SharedPref.write("mybal", 300);
        Activity balance = Robolectric.buildActivity(fofoMybalan.class).setup().get();
        // 300 coins at 200 per dollar gives 1.5$, shown after the coin count.
        assertEquals("300 C (1.5$)", ((TextView) balance.findViewById(R.id.balan)).getText().toString());
    }

    @Test
    public void withdrawNeeds99Dollars() {
        // 99 × 200 − 1 = 19799 coins is one short of 99 dollars, so withdraw must warn and start
        // nothing.
        SharedPref.write("mybal", 99 * 200 - 1);
        Activity balance = Robolectric.buildActivity(fofoMybalan.class).setup().get();
        balance.findViewById(R.id.withdraw).performClick();
        assertEquals("Insuffisant Balance", dialogTitle());
        assertNull(shadowOf(balance).getNextStartedActivity());

        // The preference changes without the screen being recreated, so this expects the balance
        // to be read at click time.
        SharedPref.write("mybal", 99 * 200);
        balance.findViewById(R.id.withdraw).performClick();
        assertEquals(fofoMoniMon.class.getName(), shadowOf(balance).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paymentRequestIsSent() {
        Activity request = Robolectric.buildActivity(fofoMoniMon.class).setup().get();
        // Only the dialog title is checked; no fields are filled before sending.
        request.findViewById(R.id.send).performClick();
        assertEquals("Request sent", dialogTitle());
    }
}
