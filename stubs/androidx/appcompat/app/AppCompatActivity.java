package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

/**
 * Stand-in for the support library's activity, which no registry here serves: the framework's
 * Activity, whose own action bar stands for the support one.
 */
public class AppCompatActivity extends Activity {

    /** The action bar. */
    public ActionBar getSupportActionBar() {
        // Returns the framework ActionBar, whereas AndroidX returns its own
        // androidx.appcompat.app.ActionBar.
        return getActionBar();
    }
}
