package g.a.a;

import app.strings.CompressedStrings;

/** The string table under the name remfrag3 uses: hands on to CompressedStrings. */
public class a_2 {
    public static String a(final int index) {
        return CompressedStrings.decodeString(index);
    }
}
