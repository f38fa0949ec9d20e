/*
 * Installs TestTable and checks that decodeString returns every entry it built, so a fault in
 * install's encoding shows here rather than in the screen tests.
 */
package in.remote.www.goldstartvremote;

import static org.junit.Assert.assertEquals;

import app.strings.CompressedStrings;
import org.junit.Test;

public class StringTableTest {

    /**
     * Every entry reads back through its offsets, its index positions (past 4096, where the row's
     * second half begins) and its chars (codes above 8000).
     */
    @Test
    public void everyEntryDecodes() {
        TestTable.install();
        for (int i = 0; i < TestTable.ENTRIES; i++) {
            assertEquals(TestTable.entry(i), CompressedStrings.decodeString(i));
        }
    }
}
