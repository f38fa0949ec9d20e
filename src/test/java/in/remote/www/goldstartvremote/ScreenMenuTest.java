/*
 * Takes each of the three remote screens, opened through MainActivity, through its options menu,
 * dialogs, banner and life cycle. Index s picks the screen in SCREENS and the same row in ITEMS,
 * ENTRIES and DIALOG_BUTTONS, so one loop covers all three. Expected strings come from decoding
 * the same table entries the screens decode, so no assertion depends on what the table holds. Menu
 * items are chosen through onMenuItemSelected, and what they start is read back from Robolectric's
 * record of started activities.
 */
package in.remote.www.goldstartvremote;

import static in.remote.www.goldstartvremote.MainActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.hardware.ConsumerIrManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupMenu;

import app.strings.CompressedStrings;
import com.facebook.ads.AdView;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import shadows.ShadowConsumerIrManager;

/** The three screens' menus, dialogs and life cycle, each screen as MainActivity opens it. */
@RunWith(RobolectricTestRunner.class)
public class ScreenMenuTest {
    private static final Class<?>[] SCREENS = {remfrag2.class, remfrag3.class, remfrag4.class};
    /**
     * Column indices into an ITEMS row. For example, ITEMS[0][RATE] is action_more, while
     * ITEMS[2][RATE] is action_rate.
     */
    private static final int QUIT = 0, ABOUT = 1, HOME = 2, ADD = 3, RATE = 4, SHARE = 5,
            FEEDBACK = 6, FIRST_DIALOG = 7, SECOND_DIALOG = 8;
    /** main_menu's items (remfrag2's and remfrag3's), in the order above; then remfrag4's. */
    private static final int[] MAIN_MENU = {R.id.action_quit, R.id.action_about, R.id.action_hme,
        R.id.action_hist, R.id.action_more, R.id.action_shw, R.id.action_brw,
        R.id.action_in_app_me, R.id.action_in_app_ms};
    /**
     * remfrag4 inflates a different menu, so its row lists its own ids in the same role order.
     */
    private static final int[][] ITEMS = {MAIN_MENU, MAIN_MENU,
        {R.id.action_fragment, R.id.action_clear, R.id.action_phone, R.id.action_addrem,
            R.id.action_rate, R.id.action_sendeventua, R.id.action_feedback, R.id.action_more,
            R.id.action_more_tv}};
    /**
     * Column indices into an ENTRIES row. For screen 0, STORE is entry 254 (the store action), and
     * entry 255 is that URI's prefix, to which the package name is appended.
     */
    private static final int TOAST = 0, STORE = 1, WEB = 2, SEND = 3, LINK = 4, TEXT = 5, MAIL = 6,
            LAST_FILE = 7, LAST_KEY = 8;
    /** Each screen's table entries, in the order above; an intent's URI prefix is the next one. */
    private static final int[][] ENTRIES = {
        {258, 254, 256, 267, 269, 275, 259, 278, 279},
        {395, 391, 393, 404, 406, 412, 396, 415, 416},
        {527, 523, 525, 536, 538, 544, 528, 547, 548}};
    /** Each screen's dialog buttons: the first dialog's three, then the second's. */
    private static final int[] MAIN_DIALOGS = {R.id.btn_buy_app, R.id.btn_buy_ftab,
        R.id.btn_read_shop, R.id.btn_buy_app_movies, R.id.btn_read_tvshows, R.id.btn_tvguide};
    /**
     * assertDialogOpens reads index firstButton + b, with b from 0 to 2, so the first dialog uses
     * columns 0 to 2 and the second uses columns 3 to 5.
     */
    private static final int[][] DIALOG_BUTTONS = {MAIN_DIALOGS, MAIN_DIALOGS,
        {R.id.appstv, R.id.premiumvideo, R.id.musicset, R.id.movies, R.id.tvshows, R.id.tvguide}};

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The package name, which the screens append to store and web URIs and to shared text.
     */
    private final String link = app.getPackageName();

    @Before
    public void table() {
        TestTable.install();
    }

    private static String entry(int screen, int which) {
        return CompressedStrings.decodeString(ENTRIES[screen][which]);
    }

    private static Activity screen(int screen) {
        // asSubclass is needed because SCREENS is Class<?>[], while open requires an Activity
        // subclass.
        return open(SCREENS[screen].asSubclass(Activity.class)).get();
    }

    /** The options menu, built by the screen as when the framework asks for it. */
    private static Menu menuOf(Activity screen) {
        // A PopupMenu supplies a framework Menu for the screen to inflate into, without going
        // through the action bar.
        Menu menu = new PopupMenu(screen, screen.findViewById(R.id.power)).getMenu();
        // The screen must return true, meaning the menu is to be shown.
        assertTrue(screen.onCreateOptionsMenu(menu));
        return menu;
    }

    /** Chooses an item as the framework hands it on, and gives what the screen started. */
    private static Intent choose(Activity screen, MenuItem item) {
        // true means the screen handled the item. Returning false would let the framework try its
        // own handling.
        assertTrue(screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item));
        // Null when the item started nothing, for example quit or about.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static Intent choose(Activity screen, int itemId) {
        // A fresh menu is built per call, so no item state carries over from an earlier menu.
        return choose(screen, menuOf(screen).findItem(itemId));
    }

    /**
     * The screen starts with the check mark at {@code stored}; choosing the item flips the mark,
     * the stored value and whether a key press vibrates.
     */
    private static void assertVibrationFlips(Activity screen, boolean stored,
            SharedPreferences settings, Vibrator vibrator) {
        // The same MenuItem is reused below, so the flipped check mark is seen on it.
        MenuItem item = menuOf(screen).findItem(R.id.action_vibrate);
        assertEquals(stored, item.isChecked());
        choose(screen, item);
        assertEquals(!stored, item.isChecked());
        // The default is the old value, so if the screen never writes the setting, this check
        // fails.
        assertEquals(!stored, settings.getBoolean("vibrate", stored));
        screen.findViewById(R.id.power).performClick();
        // After the flip, a press vibrates only when vibration is now on.
        assertEquals(!stored, shadowOf(vibrator).isVibrating());
    }

    @Test
    public void vibrationSettingIsStoredAndReadBack() {
        SharedPreferences settings = app.getSharedPreferences("settings", 0);
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        for (int s = 0; s < SCREENS.length; s++) {
            // Cleared so the first screen starts from its default, which must be on. The second
            // screen, opened fresh, must read back the false that the first one stored.
            settings.edit().clear().commit();
            assertVibrationFlips(screen(s), true, settings, vibrator);
            assertVibrationFlips(screen(s), false, settings, vibrator);
        }
    }

    @Test
    public void aboutHidesActionBarUntilLongPressOnPower() {
        for (int s = 0; s < SCREENS.length; s++) {
            Activity screen = screen(s);
            choose(screen, ITEMS[s][ABOUT]);
            assertEquals(entry(s, TOAST), ShadowToast.getTextOfLatestToast());
            assertFalse(screen.getActionBar().isShowing());

            View power = screen.findViewById(R.id.power);
            ShadowConsumerIrManager emitter = Shadow.extract(
                    screen.getSystemService(ConsumerIrManager.class));
            int sent = emitter.transmitted.size();
            long down = SystemClock.uptimeMillis();
            power.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
            // Idles past the tap timeout plus the long-press timeout, so the long-press callback
            // fires while the finger is still down.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(
                    ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100));
            power.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_UP, 1, 1, 0));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.getActionBar().isShowing());
            // Exactly one more send, so the long press and the release together transmit once,
            // besides bringing the action bar back.
            assertEquals(sent + 1, emitter.transmitted.size());
        }
    }

    private void assertItemOpens(int which, Class<?> target) {
        for (int s = 0; s < SCREENS.length; s++) {
            Intent started = choose(screen(s), ITEMS[s][which]);
            assertEquals(target.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void quitClosesScreen() {
        for (int s = 0; s < SCREENS.length; s++) {
            Activity screen = screen(s);
            choose(screen, ITEMS[s][QUIT]);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void homeOpensMainActivity() {
        assertItemOpens(HOME, MainActivity.class);
    }

    @Test
    public void addRemoteOpensAddUser() {
        assertItemOpens(ADD, AddUser.class);
    }

    @Test
    public void rateOpensStoreElseWeb() {
        for (int s = 0; s < SCREENS.length; s++) {
            Activity screen = screen(s);
            Intent store = choose(screen, ITEMS[s][RATE]);
            assertEquals(entry(s, STORE), store.getAction());
            // Recorded even though nothing resolves the store URI, because activity checking is
            // still off here.
            assertEquals(CompressedStrings.decodeString(ENTRIES[s][STORE] + 1) + link,
                    store.getDataString());

            Uri page = Uri.parse(CompressedStrings.decodeString(ENTRIES[s][WEB] + 1) + link);
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "browser";
            browser.activityInfo.name = "Browser";
            // The ResolveInfo is matched to an intent with exactly this action and data, so only
            // the screen's web fallback resolves.
            shadowOf(app.getPackageManager())
                    .addResolveInfoForIntent(new Intent(entry(s, WEB), page), browser);
            // With checking on, startActivity throws ActivityNotFoundException for the
            // unresolvable store intent. That forces the web fallback, and checking is turned off
            // again before the next screen.
            shadowOf(app).checkActivities(true);
            Intent web = choose(screen, ITEMS[s][RATE]);
            shadowOf(app).checkActivities(false);
            assertEquals(entry(s, WEB), web.getAction());
            assertEquals(page, web.getData());
        }
    }

    /** Chooses an item that must start a chooser, and gives the intent offered in it. */
    private static Intent chosen(Activity screen, int itemId) {
        Intent chooser = choose(screen, itemId);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The intent offered inside the chooser, not the chooser itself.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareSendsTextEndingWithLink() {
        for (int s = 0; s < SCREENS.length; s++) {
            Intent send = chosen(screen(s), ITEMS[s][SHARE]);
            assertEquals(entry(s, SEND), send.getAction());
            // The text is stored under the key decoded from entry TEXT and must end with entry
            // LINK followed by the package name.
            assertTrue(send.getStringExtra(entry(s, TEXT)).endsWith(entry(s, LINK) + link));
        }
    }

    @Test
    public void feedbackOffersMailIntent() {
        for (int s = 0; s < SCREENS.length; s++) {
            Intent mail = chosen(screen(s), ITEMS[s][FEEDBACK]);
            assertEquals(entry(s, MAIL), mail.getAction());
            // The address is the next entry and the type the sixth after the action.
            assertEquals(Uri.parse(CompressedStrings.decodeString(ENTRIES[s][MAIL] + 1)),
                    mail.getData());
            assertEquals(CompressedStrings.decodeString(ENTRIES[s][MAIL] + 6), mail.getType());
        }
    }

    /** Each of the dialog's buttons opens its screen, which shows its manifest label as title. */
    private void assertDialogOpens(int which, int firstButton, Class<?>[] targets, int[] titles) {
        for (int s = 0; s < SCREENS.length; s++) {
            Activity screen = screen(s);
            choose(screen, ITEMS[s][which]);
            // The dialog that choosing the item just showed.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            for (int b = 0; b < 3; b++) {
                // All three buttons are pressed on the same dialog object. Whether a press
                // dismisses it is not checked.
                dialog.findViewById(DIALOG_BUTTONS[s][firstButton + b]).performClick();
                Intent started = shadowOf(screen).getNextStartedActivity();
                assertEquals(targets[b].getName(), started.getComponent().getClassName());
                // Each target activity is built from the recorded Intent. The target classes have
                // no code, so their title can come only from the manifest label.
                Activity opened = Robolectric.buildActivity(
                        targets[b].asSubclass(Activity.class), started).setup().get();
                assertEquals(app.getString(titles[b]), opened.getTitle().toString());
            }
        }
    }

    @Test
    public void firstDialogOpensItsThreeScreens() {
        assertDialogOpens(FIRST_DIALOG, 0,
                new Class<?>[] {buyremote.class, buyftabox.class, buyshop.class},
                new int[] {R.string.buy_remote, R.string.buy_ftabox, R.string.buy_shop});
    }

    @Test
    public void secondDialogOpensItsThreeScreens() {
        assertDialogOpens(SECOND_DIALOG, 3,
                new Class<?>[] {buymovies.class, buytvshows.class, buytvguide.class},
                new int[] {R.string.buy_movies, R.string.buy_tvshows, R.string.buy_tvguide});
    }

    @Test
    public void adBannerLoadedOnCreateAndDestroyedOnDestroy() {
        for (int s = 0; s < SCREENS.length; s++) {
            ActivityController<? extends Activity> screen =
                    open(SCREENS[s].asSubclass(Activity.class));
            ViewGroup banner = screen.get().findViewById(
                    s == 2 ? R.id.banner_space : R.id.banner_container);
            View ad = banner.getChildAt(0);
            assertTrue(ad instanceof AdView);
            // A positive minimum height shows that loadAd ran, since the AdView stub sets it only
            // there.
            assertTrue(ad.getMinimumHeight() > 0);
            screen.pause().stop().destroy();
            // The stub's destroy detaches the view, so a parent of null shows that onDestroy
            // called destroy on the banner.
            assertNull(ad.getParent());
        }
    }

    @Test
    public void pauseStoresScreenClassName() {
        for (int s = 0; s < SCREENS.length; s++) {
            // Pause alone must store the class name, in the preferences file from entry LAST_FILE
            // under the key from entry LAST_KEY.
            open(SCREENS[s].asSubclass(Activity.class)).pause();
            assertEquals(SCREENS[s].getName(), app.getSharedPreferences(entry(s, LAST_FILE), 0)
                    .getString(entry(s, LAST_KEY), null));
        }
    }

    @Test
    public void upArrowLeadsToMainActivity() {
        for (int s = 0; s < SCREENS.length; s++) {
            Activity screen = screen(s);
            assertTrue((screen.getActionBar().getDisplayOptions()
                    & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            // The screen hands the up item on to the framework, which navigates to the parent
            // that the manifest names (Robolectric records no start for that).
            assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
            // The parent comes from the manifest's declaration for the screen.
            assertEquals(MainActivity.class.getName(),
                    screen.getParentActivityIntent().getComponent().getClassName());
        }
    }
}
