/*
 * Builds, in memory, the one-row char, offset and index tables that CompressedStrings.decodeString
 * reads, and installs them in place of the static table rows. Entries that the screens use as
 * service or preference names hold exactly those names, one case for each of remfrag2, remfrag3
 * and remfrag4. Every other entry is a Pronto code carrying its own number.
 */
package in.remote.www.goldstartvremote;

import android.content.Context;

import app.strings.CompressedStrings;

/**
 * The tests' own string table, since the product holds none: entry i is a Pronto code whose one
 * burst count is i (sent as i * 26 us at 38028 Hz), except where the code fixes an entry's
 * meaning.
 */
final class TestTable {
    /** Entries 0 to 594, the highest that the screens read. */
    static final int ENTRIES = 595;

    static String entry(int i) {
        switch (i) {
            case 277: case 414: case 546:
                return " ";
            case 197: case 332: case 471:
                return Context.VIBRATOR_SERVICE;
            case 201: case 336: case 475:
                return Context.CONSUMER_IR_SERVICE;
            case 198: case 251: case 333: case 388: case 472: case 520:
                return "settings";
            case 199: case 252: case 253: case 334: case 389: case 390: case 473: case 521: case 522:
                return "vibrate";
            default:
                // For example, i = 202 gives "0 6D 0 0 ca", whose one burst count, 0xca, is 202.
                return "0 6D 0 0 " + Integer.toHexString(i);
        }
    }

    /**
     * Fills one row of each array in the form decodeString reads. The char row is reversed, so
     * char c stands at 8191 - c and the index row holds those positions.
     */
    static void install() {
        StringBuilder chars = new StringBuilder();
        // Built in reverse, so char c stands at position 8191 - c. For example, '0' (48) stands at
        // 8143.
        for (int c = 8191; c >= 0; c--) {
            chars.append((char) c);
        }
        StringBuilder offsets = new StringBuilder();
        StringBuilder index = new StringBuilder();
        for (int i = 0; i <= ENTRIES; i++) {
            // Each offset is the index row's length before entry i, split into its low and high 16
            // bits across two chars.
            offsets.append((char) index.length()).append((char) (index.length() >>> 16));
            // The loop runs to ENTRIES inclusive, so the extra final offset marks where the last
            // entry ends.
            if (i < ENTRIES) {
                for (char c : entry(i).toCharArray()) {
                    index.append((char) (8191 - c));
                }
            }
        }
        CompressedStrings.charTable[0] = chars.toString();
        CompressedStrings.offsetTable[0] = offsets.toString();
        CompressedStrings.indexTable[0] = index.toString();
    }

    private TestTable() {
    }
}
