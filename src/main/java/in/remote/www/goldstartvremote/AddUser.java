package in.remote.www.goldstartvremote;

/** Adding a remote is choosing one: the same list as MainActivity. */
public class AddUser extends MainActivity {
}
