/*
 * Runs one remote-control screen. onCreate reads a vibration preference, places a banner ad and
 * binds each button view to an IrButtonListener. Each listener holds an IrPattern that
 * parsePattern builds from a Pronto-style hex string. A click vibrates briefly when vibeStatus is
 * true, then sends the pattern through ConsumerIrManager, or shows InfoDialog when no emitter is
 * present. The options menu flips vibeStatus and saves it, and its other items close the screen,
 * hide the action bar, open other activities, start chooser and system intents, or show dialogs.
 * The fields vibeStatus, vibrator and irManager are shared by onCreate, the menu handler and every
 * listener, and onPause records this class's name in preferences.
 */
package in.remote.www.goldstartvremote;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.strings.CompressedStrings;

import ui.dialogs.info.common.InfoDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class remfrag3 extends AppCompatActivity {
    /**
     * Created in onCreate and released in onDestroy. It stays null if onCreate stops before the ad
     * is built, which is why onDestroy checks it.
     */
    public AdView adView;


    /**
     * Set to this activity in onCreate. The menu dialogs are built on it, so it must not be read
     * before onCreate runs.
     */
    public Context context;
    /**
     * Obtained in onCreate and used on every IrButtonListener click, either to vibrate or to
     * cancel vibration.
     */
    public Vibrator vibrator;
    /**
     * Looked up in onCreate and may be null; each click checks it before transmitting.
     */
    public ConsumerIrManager irManager;
    /**
     * Assigned when the options menu is built; holds the checkable item whose state mirrors
     * vibeStatus.
     */
    public MenuItem menuItem;
    /**
     * Single source for the vibration setting. It is loaded from preferences in onCreate, shown as
     * the menu check mark, flipped by the menu handler and read on each button click, so a change
     * applies to the next click without rebinding any listener.
     */
    public boolean vibeStatus;

    static {
        CompressedStrings.decodeString(417);
        CompressedStrings.decodeString(418);
        CompressedStrings.decodeString(419);
        CompressedStrings.decodeString(420);
        CompressedStrings.decodeString(421);
        CompressedStrings.decodeString(422);
        CompressedStrings.decodeString(423);
        CompressedStrings.decodeString(424);
        CompressedStrings.decodeString(425);
        CompressedStrings.decodeString(426);
        CompressedStrings.decodeString(427);
        CompressedStrings.decodeString(428);
        CompressedStrings.decodeString(429);
        CompressedStrings.decodeString(430);
        CompressedStrings.decodeString(431);
        CompressedStrings.decodeString(432);
        CompressedStrings.decodeString(433);
        CompressedStrings.decodeString(434);
        CompressedStrings.decodeString(435);
        CompressedStrings.decodeString(436);
        CompressedStrings.decodeString(437);
        CompressedStrings.decodeString(438);
        CompressedStrings.decodeString(439);
        CompressedStrings.decodeString(440);
        CompressedStrings.decodeString(441);
        CompressedStrings.decodeString(442);
        CompressedStrings.decodeString(443);
        CompressedStrings.decodeString(444);
        CompressedStrings.decodeString(445);
        CompressedStrings.decodeString(446);
        CompressedStrings.decodeString(447);
        CompressedStrings.decodeString(448);
        CompressedStrings.decodeString(449);
        CompressedStrings.decodeString(450);
        CompressedStrings.decodeString(451);
        CompressedStrings.decodeString(452);
        CompressedStrings.decodeString(453);
        CompressedStrings.decodeString(454);
        CompressedStrings.decodeString(455);
        CompressedStrings.decodeString(456);
        CompressedStrings.decodeString(457);
        CompressedStrings.decodeString(458);
        CompressedStrings.decodeString(459);
        CompressedStrings.decodeString(460);
        CompressedStrings.decodeString(461);
        CompressedStrings.decodeString(462);
        CompressedStrings.decodeString(463);
        CompressedStrings.decodeString(464);
        CompressedStrings.decodeString(465);
        CompressedStrings.decodeString(466);
        CompressedStrings.decodeString(467);
        CompressedStrings.decodeString(468);
        CompressedStrings.decodeString(469);
    }

    /**
     * Inflates the menu, makes overflow icons visible through the restricted MenuBuilder call, and
     * checks the vibration item to match vibeStatus. Returning true lets the menu be displayed.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131558402, menu);

        // Show item's icons on the overflow menu
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        // The inflated menu must contain this ID. Menu.findItem returns null otherwise, and the
        // next line would then throw NullPointerException.
        menuItem = menu.findItem(2131296699);

        // The framework builds the menu after onCreate, so the check mark starts from the value
        // onCreate loaded.
        menuItem.setChecked(vibeStatus);

        return true;
    }

    /**
     * Pairs a carrier frequency in Hz with on/off durations in microseconds, as produced by
     * parsePattern and handed unchanged to ConsumerIrManager.transmit. Being a non-static inner
     * class, each instance also keeps a reference to the activity.
     */
    public class IrPattern {
        public final int carrierFrequency;
        public final int[] pattern;

        /**
         * Stores the array reference itself, so later writes to the caller's array would show up
         * here.
         */
        public IrPattern(int carrierFrequency, int[] pattern) {
            this.carrierFrequency = carrierFrequency;
            this.pattern = pattern;
        }
    }

    /**
     * Order matters where one step depends on another. vibeStatus is loaded before the menu is
     * built. Every IR code string is parsed here, once, so a malformed code throws during onCreate
     * rather than on a click.
     */
    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // set FLAG_SECURE to prevent screenshots
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The layout must contain every view ID looked up below. findViewById returns null for a
        // missing ID, and the following setOnClickListener would then throw.
        setContentView(2131492968);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(CompressedStrings.decodeString(332));

        context = this;

        SharedPreferences sharedPref = getSharedPreferences(
                CompressedStrings.decodeString(333), Context.MODE_PRIVATE);


        // Defaults to true, so vibration stays on until the user turns it off from the menu.
        vibeStatus = sharedPref.getBoolean(CompressedStrings.decodeString(334), true);


        // This view gets both a long-click listener here and an IR click listener further down.
        View power = findViewById(2131296609);
        // Returning false leaves the long press unconsumed. The framework then also performs the
        // click on release, so a long press on power shows the action bar and transmits power too.
        power.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // This is the only show() call in the class. It brings back the action bar that
                // one menu item hides.
                getSupportActionBar().show();
                return false;
            }
        });

        // Instantiate an AdView view
        adView = new AdView(this, CompressedStrings.decodeString(335), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(2131296331);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // Assigned after the long-click listener but before any IR listener can fire. That order
        // is enough because listeners read this field when clicked, not when created.
        irManager = (ConsumerIrManager) getSystemService(CompressedStrings.decodeString(336));

        // Each button gets its own listener, holding a pattern parsed now from its own decoded
        // code string; the views below follow the same form.
        power.setOnClickListener(new IrButtonListener(parsePattern(CompressedStrings.decodeString(337))));

        findViewById(2131296601).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(338))));

        findViewById(2131296605).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(339))));

        findViewById(2131296633).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(340))));

        findViewById(2131296631).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(341))));

        findViewById(2131296592).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(342))));


        findViewById(2131296591).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(343))));

        findViewById(2131296620).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(344))));

        findViewById(2131296619).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(345))));
        findViewById(2131296584).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(346))));

        findViewById(2131296603).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(347))));


        findViewById(2131296581).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(348))));

        findViewById(2131296639).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(349))));


        findViewById(2131296612).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(350))));
        findViewById(2131296608).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(351))));

        findViewById(2131296624).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(352))));


        findViewById(2131296621).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(353))));
        findViewById(2131296637).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(354))));

        findViewById(2131296636).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(355))));

        findViewById(2131296600).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(356))));

        findViewById(2131296556).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(357))));

        findViewById(2131296580).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(358))));

        findViewById(2131296578).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(359))));

        findViewById(2131296617).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(360))));


        findViewById(2131296613).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(361))));

        findViewById(2131296594).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(362))));

        findViewById(2131296599).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(363))));

        findViewById(2131296626).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(364))));

        findViewById(2131296585).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(365))));

        findViewById(2131296582).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(366))));

        findViewById(2131296634).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(367))));

        findViewById(2131296583).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(368))));

        findViewById(2131296597).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(369))));
        findViewById(2131296616).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(370))));

        findViewById(2131296604).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(371))));



        findViewById(2131296611).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(372))));

        findViewById(2131296595).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(373))));
        findViewById(2131296638).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(374))));

        findViewById(2131296576).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(375))));

        findViewById(2131296615).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(376))));

        findViewById(2131296607).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(377))));

        findViewById(2131296590).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(378))));

        findViewById(2131296610).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(379))));

        findViewById(2131296602).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(380))));

        findViewById(2131296628).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(381))));

        findViewById(2131296554).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(382))));

        findViewById(2131296629).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(383))));

        findViewById(2131296593).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(384))));

        findViewById(2131296587).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(385))));

        findViewById(2131296589).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(386))));

        // Like every binding above, this one parses its code here. The decoded indices run from
        // 338 to 387 with no repeats, so each view sends a different code.
        findViewById(2131296588).setOnClickListener(
                new IrButtonListener(parsePattern(CompressedStrings.decodeString(387))));
    }
    /**
     * </p>The pronto code has the format: AAAA BBBB CCCC DDDD XXXX XXXX XXXX XXXX ...
     * <ul>
     * <li>AAAA is not used here.</li>
     * <li>BBBB defines the base time interval. It is computed from the actual
     * modulation frequency Fr as BBBB = 1000000/(Fr*0.241246).</li>
     * <li>CCCC defines the number of intervals in the "burst pair
     * sequence 1".</li> <li>DDDD define
     * the number of intervals in "burst pair sequence 2". This is the main part of the
     * transmission.</li> <li>XXXX Define the actual intervals as base interval times the
     * value of these numbers.</li>
     * </ul>
     *
     * The way the intervals in burst pair sequence 1 and 2 are interpretated is
     * that every pair of values defines the length of the light pulse, and the
     * length of darkness after it.
     * </p>
     * To transform a pronto code into a{@link IrPattern} istance this method does
     * the following:
     * <ul>
     * <li>Remove the first 4 objects (these are not part of the actual frame).</li>
     * <li>Convert the frequency value to frequency in Hz, and save that as the
     * carrier frequency in the {@link IrPattern}.</li>
     * <li>Calculate the base time as (1000000 / frequency) to get the length of the
     * base interval in microseconds.</li>
     * <li>Create the pattern array with one entry per remaining number.</li>
     * <li>Put each of the remaining numbers into the pattern array, multiplied by
     * the base time.</li>
     * </ul>
     *
     *  @param code the pronto function call
     * @return a frequency & pattern pair to be used to transmit the ir signal
     */
    public final IrPattern parsePattern(String code) {
        // Arrays.asList returns a fixed-size list whose remove throws
        // UnsupportedOperationException, so the tokens are copied into an ArrayList before header
        // words are removed. A code with fewer than four words makes a later remove throw
        // IndexOutOfBoundsException, and a word that is not hexadecimal makes parseInt throw
        // NumberFormatException.
        List<String> tokens = new ArrayList<String>(Arrays.asList(code.split(CompressedStrings.decodeString(414))));
        // Drops the first header word unread.
        tokens.remove(0);
        // Only the second word carries data: it is the carrier divisor. Example: "006D" is 109,
        // and 1000000 / (109 * 0.241246) = 38028.9, which truncates to 38028 Hz.
        int modulationFrequency = Integer.parseInt(tokens.remove(0), 16);
        tokens.remove(0); // ignore this; it is supposed to be the length of the
        // first transmission sequence
        tokens.remove(0); // ignore this; it is supposed to be the length of the
        // second transmission sequence
        int frequency = (int) (1000000 / (modulationFrequency * 0.241246));
        // Integer division drops the fraction of a carrier period. At 38028 Hz the period is
        // 26.295 microseconds, but baseTime is 26. Each count therefore loses about 0.3
        // microseconds.
        int baseTime = 1000000 / frequency;
        // The two sequence counts were discarded, so both sequences and any trailing words all go
        // into one pattern, in order.
        int[] pattern = new int[tokens.size()];
        for (int i = 0; i < tokens.size(); i++) {
            // Example: with baseTime 26, the words 0157 and 00AB give 343 * 26 = 8918 and 171 * 26
            // = 4446 microseconds.
            pattern[i] = Integer.parseInt(tokens.get(i), 16) * baseTime;
        }

        // The frequency depends only on the second word. FFFF (65535) gives 63 Hz and a baseTime
        // of 15873. 0000 divides by 0.0, and the cast turns Infinity into Integer.MAX_VALUE, which
        // makes baseTime 0, so every duration becomes 0.
        return new IrPattern(frequency, pattern);
    }




    /**
     * Releases the ad view before the superclass tears the activity down.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }








    /**
     * Each ID handled in the switch returns true. Any other ID falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Checkable menu items are not flipped by the framework when selected. The handler
            // therefore reads the current check state, inverts it, and updates the item,
            // vibeStatus and the stored flag together so the three agree.
            case 2131296699: {
                SharedPreferences.Editor editor = getSharedPreferences(CompressedStrings.decodeString(388), Context.MODE_PRIVATE).edit();

                if (item.isChecked()) {
                    item.setChecked(false);
                    vibeStatus = false;
                    editor.putBoolean(CompressedStrings.decodeString(389), false);
                }
                else {
                    item.setChecked(true);
                    vibeStatus = true;
                    editor.putBoolean(CompressedStrings.decodeString(390), true);
                }

                // apply queues the write in the background and returns at once.
                editor.apply();
                return true;
            }

            case 2131296388:
                // Closes only this activity; the screen below it on the back stack comes back.
                finish();
                return true;

            case 2131296402:
                // The action bar hidden here returns on a long press of the power view.
                Toast.makeText(this, CompressedStrings.decodeString(395), Toast.LENGTH_LONG).show();
                getSupportActionBar().hide();
                return true;

            case 2131296411:
                // Starts another activity of this app; this one is not finished, so back returns
                // here.
                Intent mainIntent = new Intent(this, MainActivity.class);
                startActivity(mainIntent);
                return true;

            case 2131296323:
                Intent addUserIntent = new Intent(this, AddUser.class);
                startActivity(addUserIntent);
                return true;

            // Builds an intent from decoded strings with the app's package name appended to the
            // body text. It is wrapped in a chooser so the user picks the receiving app each time.
            case 2131296532: {

                Intent share = new Intent(
                        CompressedStrings.decodeString(404));
                String appName = getApplicationContext().getPackageName();
                CompressedStrings.decodeString(405);
                try {
                    appName = CompressedStrings.decodeString(406) + appName;
                } catch (ActivityNotFoundException anfe) {
                    appName = CompressedStrings.decodeString(407) + appName;
                }
                share.setType(CompressedStrings.decodeString(408));
                String shareBody = CompressedStrings.decodeString(409)
                        + appName;
                String shareTitle = CompressedStrings.decodeString(410);
                share.putExtra(CompressedStrings.decodeString(411), shareTitle);
                share.putExtra(CompressedStrings.decodeString(412), shareBody);
                Intent chooserIntent = Intent.createChooser(share,
                        CompressedStrings.decodeString(413));
                startActivity(chooserIntent);
                return true;
            }

            // Builds an intent with a data URI, a recipient array, a text extra and a MIME type,
            // all from decoded strings, and shows it through a chooser.
            case 2131296381: {

                Intent Email = new Intent(CompressedStrings.decodeString(396));
                Email.setData(Uri.parse(CompressedStrings.decodeString(397)));
                Email.putExtra(CompressedStrings.decodeString(399),
                        new String[] { CompressedStrings.decodeString(398) });
                Email.putExtra(CompressedStrings.decodeString(400), CompressedStrings.decodeString(401));
                // Calling setType alone would clear the URI set above. setDataAndType passes that
                // URI back together with the type, so both are kept.
                Email.setDataAndType(Email.getData(), CompressedStrings.decodeString(402));
                startActivity(Intent.createChooser(Email, CompressedStrings.decodeString(403)));
                return true;
            }

            // The first intent is tried. Only an ActivityNotFoundException switches to the second,
            // which uses the same package-name suffix. The fallback call is not wrapped, so if it
            // also finds no handler the exception leaves this method.
            case 2131296501:
                try {
                    Intent intent = new Intent(CompressedStrings.decodeString(391), Uri.parse(CompressedStrings.decodeString(392) + getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    Intent intent = new Intent(CompressedStrings.decodeString(393), Uri.parse(CompressedStrings.decodeString(394) + getPackageName()));
                    startActivity(intent);

                }
                return true;

            // Shows a dialog whose three buttons each open a different activity. The application
            // context only names the target class; startActivity runs on this activity, so no
            // new-task flag is needed. The handlers do not dismiss the dialog.
            case 2131296484: {
                Dialog dialog = new Dialog(context);
                dialog.setContentView(2131492964);
                Button buyRemote = dialog.findViewById(2131296340);
                buyRemote.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), buyremote.class);
                        startActivity(i);
                    }

                });

                Button buyFtabox = dialog.findViewById(2131296339);
                buyFtabox.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), buyftabox.class);
                        startActivity(i);
                    }

                });

                Button buyShop = dialog.findViewById(2131296341);
                buyShop.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), buyshop.class);
                        startActivity(i);
                    }

                });



                dialog.show();

                return true;
            }



            // Same form as the dialog above, with its own layout and three other target
            // activities.
            case 2131296703: {
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(2131492991);
                Button buyMovies = dialog.findViewById(2131296443);
                buyMovies.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), buymovies.class);
                        startActivity(i);
                    }

                });

                Button buyTvShows = dialog.findViewById(2131296693);
                buyTvShows.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), buytvshows.class);
                        startActivity(i);
                    }

                });

                Button buyTvGuide = dialog.findViewById(2131296692);
                buyTvGuide.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), buytvguide.class);
                        startActivity(i);
                    }

                });



                dialog.show();

                return true;
            }

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs each time the screen leaves the foreground, after super.onPause, and stores this
     * class's fully qualified name under a decoded key. commit writes synchronously, so the value
     * is saved before onPause returns.
     */
    @Override
    public void onPause() {
        super.onPause();
        SharedPreferences preferences = getSharedPreferences(CompressedStrings.decodeString(415), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(CompressedStrings.decodeString(416), remfrag3.class.getName());
        editor.commit();
    }

    /**
     * A non-static inner class, so each click reads the activity's current vibeStatus, vibrator
     * and irManager; only the pattern is fixed when the listener is created.
     */
    public class IrButtonListener implements View.OnClickListener {
        public final IrPattern pattern;

        public IrButtonListener(IrPattern pattern) {
            this.pattern = pattern;

        }

        @Override
        public void onClick(View v) {

            // Gives a 50 ms pulse when vibration is on; otherwise cancel stops any vibration still
            // running.
            if (vibeStatus) {
                vibrator.vibrate(50);
            }
            else {
                vibrator.cancel();
            }

            // Transmits only when the service exists and reports an emitter, sending the frequency
            // and durations exactly as parsePattern produced them.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(pattern.carrierFrequency,
                        pattern.pattern);
            }
            // Without an emitter nothing is transmitted and InfoDialog is shown instead.
            if (irManager == null || !irManager.hasIrEmitter())
                new InfoDialog().show(getFragmentManager(), CompressedStrings.decodeString(331));

        }
    }

}
