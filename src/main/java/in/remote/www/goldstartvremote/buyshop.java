package in.remote.www.goldstartvremote;

import b.b.k.n;

/** A plain screen titled by its manifest label; what it offers is not in the source. */
public class buyshop extends n {
}
