package app.strings;

public class CompressedStrings {
    public static final String[] charTable = {""};

    public static final String[] offsetTable = {""};

    public static final String[] indexTable = {""};

    // Each entry's start offset is stored as two chars (low, high) in offsetTable; the entry runs
    // up to the next entry's start. Every position maps through indexTable to a char in charTable.
    public static String decodeString(final int index) {
        final int offsetBlock = index / 4096;
        final int offsetPos = index % 4096;
        final int nextBlock = (index + 1) / 4096;
        final int nextPos = (index + 1) % 4096;
        final String offsetRow = offsetTable[offsetBlock];
        final String nextRow = offsetTable[nextBlock];
        int start = offsetRow.charAt(offsetPos * 2) | offsetRow.charAt(offsetPos * 2 + 1) << 16;
        final int length = (nextRow.charAt(nextPos * 2) | nextRow.charAt(nextPos * 2 + 1) << 16) - start;
        final char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            final int pos = start + i;
            final int block = pos / 8192;
            final int slot = pos % 8192;
            final String indexRow = indexTable[block];
            final int code = indexRow.charAt(slot);
            final int charBlock = code / 8192;
            final int charPos = code % 8192;
            chars[i] = charTable[charBlock].charAt(charPos);
        }
        return new String(chars);
    }
}
