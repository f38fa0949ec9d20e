package b.b.k;

import android.app.ActionBar;

/** Stand-in for the support library's action bar (renamed b.b.k.a): hands on to the framework's. */
public class a {
    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows the up arrow (display home as up). */
    public void c(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** Hides the bar. */
    public void e() {
        bar.hide();
    }

    /** Shows the bar. */
    public void i() {
        bar.show();
    }
}
