/*
 * Feeds the same Pronto strings to the three screens' parsers, which return differently named
 * fields. It expects the same carrier and pattern from each, and the same exception type for each
 * malformed code.
 */
package in.remote.www.goldstartvremote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Pronto parse of each screen: remfrag2's parseIrCode, remfrag3's and remfrag4's parsePattern. */
@RunWith(RobolectricTestRunner.class)
public class ParseRulesTest {
    private remfrag2 screen2;
    private remfrag3 screen3;
    private remfrag4 screen4;

    @Before
    public void screens() {
        TestTable.install();
        // The screens are constructed but never created, so this shows the parsers need no layout
        // or onCreate state.
        screen2 = Robolectric.buildActivity(remfrag2.class).get();
        screen3 = Robolectric.buildActivity(remfrag3.class).get();
        screen4 = Robolectric.buildActivity(remfrag4.class).get();
    }

    @Test
    public void carrierPeriodAndPattern() {
        // The words are hex. 006D yields the 38028 Hz carrier, and the burst pair 0x18, 0x02
        // becomes 24 * 26 = 624 and 2 * 26 = 52 microseconds.
        String code = "0000 006D 0000 0000 0018 0002";
        int[] pattern = {24 * 26, 2 * 26};
        remfrag2.IrSignal signal = screen2.parseIrCode(code);
        assertEquals(38028, signal.frequency);
        assertArrayEquals(pattern, signal.pattern);
        remfrag3.IrPattern pattern3 = screen3.parsePattern(code);
        assertEquals(38028, pattern3.carrierFrequency);
        assertArrayEquals(pattern, pattern3.pattern);
        remfrag4.IrPattern pattern4 = screen4.parsePattern(code);
        assertEquals(38028, pattern4.frequency);
        assertArrayEquals(pattern, pattern4.pulses);
    }

    /**
     * Each parser gets its own assertThrows, so one parser throwing cannot hide another that
     * accepts the code.
     */
    private void assertEachParseThrows(Class<? extends Throwable> expected, final String code) {
        assertThrows(expected, new ThrowingRunnable() {
            public void run() {
                screen2.parseIrCode(code);
            }
        });
        assertThrows(expected, new ThrowingRunnable() {
            public void run() {
                screen3.parsePattern(code);
            }
        });
        assertThrows(expected, new ThrowingRunnable() {
            public void run() {
                screen4.parsePattern(code);
            }
        });
    }

    @Test
    public void malformedCodesThrow() {
        // With only three words, the parsers read past the end of the split. G is not a hex digit,
        // so reading the fifth word throws NumberFormatException.
        assertEachParseThrows(IndexOutOfBoundsException.class, "0000 006D 0000");
        assertEachParseThrows(NumberFormatException.class, "0000 006D 0000 0000 00G1");
    }
}
