/*
 * Robolectric tests that run once per offer wall. fofoHoter reads node walo, marks paid offers
 * with "w" and opens SinOff; fofoSecHoter reads secwalo, marks with "p" and opens fofoSecSinOff.
 * Each wall is opened on a JSON tree written to a temp file, which the stub database reads through
 * a system property. The wall's RecyclerView is then laid out so that its rows exist.
 */
package make.money.cash.app.walo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** Each wall lists its node's offers, and its offer screen credits a reward once. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class WallTest {
    /**
     * Single-quoted JSON, which org.json accepts. Offer a pays 3 under key pa, and offer b pays 5
     * under key pb.
     */
    private static final String OFFERS = "{'a': {'titre': 'A', 'image': 'file:///a.png', 'lien': 'https://offers.test/a', 'prim': 'pa', 'soum': 3},"
            + " 'b': {'titre': 'B', 'image': 'file:///b.png', 'lien': 'https://offers.test/b', 'prim': 'pb', 'soum': 5}}";

    /**
     * The label uses the node, so each run is named walo or secwalo.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{1}")
    public static List<Object[]> walls() {
        return Arrays.asList(new Object[][] {
                {fofoHoter.class, "walo", "w", SinOff.class},
                {fofoSecHoter.class, "secwalo", "p", fofoSecSinOff.class}});
    }

    private final Class<? extends Activity> wallClass, offerClass;
    private final String node, mark;

    public WallTest(Class<? extends Activity> wallClass, String node, String mark, Class<? extends Activity> offerClass) {
        this.wallClass = wallClass;
        this.node = node;
        this.mark = mark;
        this.offerClass = offerClass;
    }

    @Before
    public void init() {
        // Android creates the app's providers at start; Robolectric leaves that to the test.
        Robolectric.buildContentProvider(PicassoProvider.class).create();
        // Tests write preferences before opening any screen, so SharedPref must be initialised
        // here.
        SharedPref.init(RuntimeEnvironment.getApplication());
    }

    private Activity openWall(String nodeJson) throws Exception {
        File db = File.createTempFile("database", ".json");
        // Nests the given JSON under the wall's node key, in the export form that the stub
        // database reads.
        Files.write(db.toPath(), ("{'" + node + "': " + nodeJson + "}").getBytes());
        System.setProperty("firebase.database.file", db.getPath());
        Activity wall = Robolectric.buildActivity(wallClass).setup().get();
        // The stub posts its onChildAdded calls to the main looper, so idling delivers every offer
        // before rows are checked.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = wall.findViewById(R.id.recyclerView);
        // An explicit 480 by 800 measure and layout makes the list bind its rows, so that
        // getChildAt finds them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return wall;
    }

    private static View row(Activity wall, int position) {
        // Child index equals adapter position only while every row fits on screen, as the two test
        // offers do.
        return ((RecyclerView) wall.findViewById(R.id.recyclerView)).getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void wallListsOffersAndMarksDoneOnes() throws Exception {
        // Marking pb before opening checks that the wall reads the done mark when it binds rows.
        SharedPref.write("pb", mark);
        Activity wall = openWall(OFFERS);
        assertEquals(View.GONE, wall.findViewById(R.id.visi).getVisibility());
        assertEquals("A", text(row(wall, 0), R.id.txt));
        // An unpaid row shows soum followed by a dollar sign, so 3 becomes "3$".
        assertEquals("3$", text(row(wall, 0), R.id.sou));
        assertEquals("B", text(row(wall, 1), R.id.txt));
        assertEquals("Done", text(row(wall, 1), R.id.sou));

        // A done row ignores clicks, while an open row starts the offer screen and finishes the
        // wall.
        row(wall, 1).performClick();
        assertNull(shadowOf(wall).getNextStartedActivity());
        row(wall, 0).performClick();
        assertEquals(offerClass.getName(), shadowOf(wall).getNextStartedActivity().getComponent().getClassName());
        assertTrue(wall.isFinishing());
    }

    @Test
    public void wallWithoutOffersShowsThePanel() throws Exception {
        // An empty node yields no onChildAdded calls, so the wall shows its visi panel.
        Activity wall = openWall("{}");
        assertEquals(View.VISIBLE, wall.findViewById(R.id.visi).getVisibility());
        assertEquals("No Offer Available", ((TextView) wall.findViewById(R.id.textView9)).getText().toString());
    }

    @Test
    public void offerPaysOnceAfterItsLinkIsOpened() throws Exception {
        Activity wall = openWall(OFFERS);
        row(wall, 1).performClick();
        Activity offer = Robolectric.buildActivity(offerClass, shadowOf(wall).getNextStartedActivity()).setup().get();
        assertEquals("B", ((TextView) offer.findViewById(R.id.t1)).getText().toString());

        // Before b2 opens the link, b1 only warns and the balance stays 0.
        offer.findViewById(R.id.b1).performClick();
        assertEquals("Unfinished", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals(0, SharedPref.read("mybal", 0));

        offer.findViewById(R.id.b2).performClick();
        Intent link = shadowOf(offer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://offers.test/b", link.getDataString());
        // After the link, b1 credits 5 × 200 = 1000 coins and stores the mark; a second press
        // leaves the balance at 1000.
        offer.findViewById(R.id.b1).performClick();
        assertEquals("Completed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals(5 * 200, SharedPref.read("mybal", 0));
        assertEquals(mark, SharedPref.read("pb", "z"));
        offer.findViewById(R.id.b1).performClick();
        assertEquals(5 * 200, SharedPref.read("mybal", 0));

        // Reopening reads the file again, and the stored mark turns offer b into Done while a
        // stays open.
        wall = openWall(OFFERS);
        assertEquals("Done", text(row(wall, 1), R.id.sou));
        assertEquals("3$", text(row(wall, 0), R.id.sou));
        row(wall, 1).performClick();
        assertNull(shadowOf(wall).getNextStartedActivity());
        // Clicking a done row neither starts an activity nor finishes the wall.
        assertFalse(wall.isFinishing());
    }
}
