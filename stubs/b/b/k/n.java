package b.b.k;

import android.app.Activity;
import android.app.FragmentManager;

/**
 * Stand-in for the support library's activity (renamed b.b.k.n), which no registry here serves:
 * the framework's Activity with the two members the screens call.
 */
public class n extends Activity {

    /** The action bar. */
    public a m() {
        return new a(getActionBar());
    }

    /** The fragment manager. */
    public FragmentManager h() {
        return getFragmentManager();
    }
}
