/*
 * Drives the remote screens the way a user reaches them. MainActivity is set up, the screen's
 * button is clicked, and the Intent it started is replayed into the screen's own controller. The
 * other tests import open for that path.
 */
package in.remote.www.goldstartvremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void table() {
        TestTable.install();
    }

    /** Opens MainActivity, presses the button of a remote screen and starts what it asks for. */
    static <T extends Activity> ActivityController<T> open(Class<T> screen) {
        // Any class other than remfrag2 or remfrag3 gets the remfrag4 button, and the name check
        // below then fails for a class that no button opens.
        int button = screen == remfrag2.class ? R.id.open_remfrag2
                : screen == remfrag3.class ? R.id.open_remfrag3 : R.id.open_remfrag4;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        // Robolectric only records the start. This pops the recorded Intent, which is null if the
        // click started nothing.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup();
    }

    @Test
    public void eachButtonOpensItsRemoteScreen() {
        // A listener on power shows that onCreate wired the keys.
        assertTrue(open(remfrag2.class).get().findViewById(R.id.power).hasOnClickListeners());
        assertTrue(open(remfrag3.class).get().findViewById(R.id.power).hasOnClickListeners());
        assertTrue(open(remfrag4.class).get().findViewById(R.id.power).hasOnClickListeners());
    }
}
