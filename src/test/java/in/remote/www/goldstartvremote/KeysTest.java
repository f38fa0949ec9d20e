/*
 * Opens each remote screen through MainActivity and presses its keys under Robolectric, with
 * ShadowConsumerIrManager recording every transmission in place of an emitter. Each key reads the
 * TestTable entry whose burst count is the entry's own number, so the sent pattern shows which
 * entry the key used. The other tests take away the emitter, or the whole IR service, and expect
 * the no-emitter InfoDialog, found by a tag decoded from the same table.
 */
package in.remote.www.goldstartvremote;

import static in.remote.www.goldstartvremote.MainActivityTest.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.hardware.ConsumerIrManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.TextView;

import app.strings.CompressedStrings;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import shadows.ShadowConsumerIrManager;
import ui.dialogs.info.common.InfoDialog;

@RunWith(RobolectricTestRunner.class)
public class KeysTest {

    @Before
    public void table() {
        // The screens decode their codes, tags and service names from this table, so it must be
        // filled before any screen is created.
        TestTable.install();
    }

    @After
    public void restoreIrService() {
        // hasService is static, so clearing it in one test would leave the IR service missing for
        // the tests after it.
        ShadowConsumerIrManager.hasService = true;
    }

    /**
     * Presses every key in the layout's order, which is the order the screen wires them, so key
     * k must send entry first + k, after a 50 ms vibration.
     */
    private static void assertEveryKeySendsItsEntry(Activity screen, ConsumerIrManager ir,
            Vibrator vibrator, int first, int keys) {
        ShadowConsumerIrManager emitter = Shadow.extract(ir);
        // The keys are taken to be the power key's siblings in one parent, in layout order.
        ViewGroup grid = (ViewGroup) screen.findViewById(R.id.power).getParent();
        assertEquals(keys, grid.getChildCount());
        for (int k = 0; k < keys; k++) {
            grid.getChildAt(k).performClick();
            // Index k holds the k-th send only if every click transmits exactly once. For
            // remfrag2, k = 0 expects {38028, 202 * 26} = {38028, 5252}.
            assertArrayEquals(new int[] {38028, (first + k) * 26}, emitter.transmitted.get(k));
            assertEquals(50, shadowOf(vibrator).getMilliseconds());
        }
    }

    @Test
    public void remfrag2KeysTransmit() {
        remfrag2 screen = open(remfrag2.class).get();
        // remfrag2's 49 keys read entries 202 to 250, remfrag3's 51 read 337 to 387, and
        // remfrag4's 44 read 476 to 519.
        assertEveryKeySendsItsEntry(screen, screen.irManager, screen.vibrator, 202, 49);
    }

    @Test
    public void remfrag3KeysTransmit() {
        remfrag3 screen = open(remfrag3.class).get();
        assertEveryKeySendsItsEntry(screen, screen.irManager, screen.vibrator, 337, 51);
    }

    @Test
    public void remfrag4KeysTransmit() {
        remfrag4 screen = open(remfrag4.class).get();
        assertEveryKeySendsItsEntry(screen, screen.irManager, screen.vibrator, 476, 44);
    }

    private static void assertInfoDialogInsteadOfTransmission(Activity screen, ConsumerIrManager ir,
            int tagEntry) {
        ShadowConsumerIrManager emitter = Shadow.extract(ir);
        // With hasIrEmitter giving false, a key press must show the dialog and send nothing.
        emitter.hasEmitter = false;
        assertPowerShowsInfoDialog(screen, tagEntry);
        assertTrue(emitter.transmitted.isEmpty());
    }

    private static void assertPowerShowsInfoDialog(Activity screen, int tagEntry) {
        screen.findViewById(R.id.power).performClick();
        // DialogFragment.show commits a fragment transaction that runs on the main looper, so the
        // dialog cannot be found until the looper is idle.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = screen.getFragmentManager()
                .findFragmentByTag(CompressedStrings.decodeString(tagEntry));
        assertTrue(shown instanceof InfoDialog);
        TextView message = ((AlertDialog) ((InfoDialog) shown).getDialog())
                .findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("no IR emitter"));
    }

    @Test
    public void withoutEmitterKeysShowInfoDialog() {
        remfrag2 screen2 = open(remfrag2.class).get();
        assertInfoDialogInsteadOfTransmission(screen2, screen2.irManager, 196);
        remfrag3 screen3 = open(remfrag3.class).get();
        assertInfoDialogInsteadOfTransmission(screen3, screen3.irManager, 331);
        remfrag4 screen4 = open(remfrag4.class).get();
        assertInfoDialogInsteadOfTransmission(screen4, screen4.irManager, 470);
    }

    @Test
    public void withoutIrServiceKeysShowInfoDialog() {
        // The stub constructor now throws, so the screens get no ConsumerIrManager and must still
        // fall back to the dialog. There is no shadow left to check for sends.
        ShadowConsumerIrManager.hasService = false;
        assertPowerShowsInfoDialog(open(remfrag2.class).get(), 196);
        assertPowerShowsInfoDialog(open(remfrag3.class).get(), 331);
        assertPowerShowsInfoDialog(open(remfrag4.class).get(), 470);
    }
}
