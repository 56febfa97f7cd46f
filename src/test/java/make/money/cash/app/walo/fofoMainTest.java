/*
 * Checks that the manifest's launch activity has three buttons that start fofoHoter, fofoSecHoter
 * and fofoMybalan. It also checks that each started screen can be created from the captured
 * intent.
 */
package make.money.cash.app.walo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class fofoMainTest {

    @Test
    public void launcherOpensBothWallsAndTheBalance() throws Exception {
        // Created first, because the screens built below may load images through Picasso.
        Robolectric.buildContentProvider(PicassoProvider.class).create();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("make.money.cash.app.walo");
        // Taking the class from the package manager also checks that the manifest's launcher is
        // the menu that has these buttons.
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(start, launch).setup().get();
        int[] buttons = {R.id.hot, R.id.sec, R.id.bal};
        Class<?>[] screens = {fofoHoter.class, fofoSecHoter.class, fofoMybalan.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup();
        }
    }
}
