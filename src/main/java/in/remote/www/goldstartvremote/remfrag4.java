/*
 * Turns a screen of buttons into an infrared remote control. In onCreate each button gets one hex
 * code string, which parsePattern turns into an IrPattern holding a carrier frequency and pulse
 * durations. Each pattern is bound to its view through an IrClickListener, which vibrates
 * according to the saved preference and then either transmits through ConsumerIrManager or shows
 * an InfoDialog. The options menu flips the vibrateEnabled field that every listener reads, hides
 * the action bar (a long press on power brings it back), and opens other screens, dialogs and
 * outgoing intents. A banner ad is created and loaded in onCreate and destroyed in onDestroy, and
 * onPause saves this class's name to shared preferences.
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

import ui.dialogs.info.common.InfoDialog;

import app.strings.CompressedStrings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class remfrag4 extends AppCompatActivity {

    // Looks up the remaining string entries once when the class is loaded.
    static {
        CompressedStrings.decodeString(549);
        CompressedStrings.decodeString(550);
        CompressedStrings.decodeString(551);
        CompressedStrings.decodeString(552);
        CompressedStrings.decodeString(553);
        CompressedStrings.decodeString(554);
        CompressedStrings.decodeString(555);
        CompressedStrings.decodeString(556);
        CompressedStrings.decodeString(557);
        CompressedStrings.decodeString(558);
        CompressedStrings.decodeString(559);
        CompressedStrings.decodeString(560);
        CompressedStrings.decodeString(561);
        CompressedStrings.decodeString(562);
        CompressedStrings.decodeString(563);
        CompressedStrings.decodeString(564);
        CompressedStrings.decodeString(565);
        CompressedStrings.decodeString(566);
        CompressedStrings.decodeString(567);
        CompressedStrings.decodeString(568);
        CompressedStrings.decodeString(569);
        CompressedStrings.decodeString(570);
        CompressedStrings.decodeString(571);
        CompressedStrings.decodeString(572);
        CompressedStrings.decodeString(573);
        CompressedStrings.decodeString(574);
        CompressedStrings.decodeString(575);
        CompressedStrings.decodeString(576);
        CompressedStrings.decodeString(577);
        CompressedStrings.decodeString(578);
        CompressedStrings.decodeString(579);
        CompressedStrings.decodeString(580);
        CompressedStrings.decodeString(581);
        CompressedStrings.decodeString(582);
        CompressedStrings.decodeString(583);
        CompressedStrings.decodeString(584);
        CompressedStrings.decodeString(585);
        CompressedStrings.decodeString(586);
        CompressedStrings.decodeString(587);
        CompressedStrings.decodeString(588);
        CompressedStrings.decodeString(589);
        CompressedStrings.decodeString(590);
        CompressedStrings.decodeString(591);
        CompressedStrings.decodeString(592);
        CompressedStrings.decodeString(593);
        CompressedStrings.decodeString(594);
    }

    /**
     * A non-static inner class, so each instance keeps a reference to the enclosing activity. It
     * holds the frequency in hertz and the durations in microseconds, the two arguments
     * ConsumerIrManager.transmit takes. The pulses array is stored as given, not copied.
     */
    public class IrPattern {
        public final int frequency;
        public final int[] pulses;

        public IrPattern(int frequency, int[] pulses) {
            this.frequency = frequency;
            this.pulses = pulses;
        }
    }

    /**
     * Converts one hex code string into a carrier frequency and a pulse list. Tokens are split on
     * CompressedStrings.decodeString(546); the first token is dropped, the second is the
     * frequency field, the third and fourth are dropped, and every remaining token is a duration.
     * The order of the removals matters because each remove(0) shifts the list. Fewer than four
     * tokens throws IndexOutOfBoundsException, and a non-hex token throws NumberFormatException.
     */
    public final IrPattern parsePattern(String signal) {
        List<String> raw = new ArrayList<>(Arrays.asList(signal.split(CompressedStrings.decodeString(546))));
        // This drops the first token. The next remove(0) then reads the token that was originally
        // second.
        raw.remove(0);
        int frequency = Integer.parseInt(raw.remove(0), 16);
        raw.remove(0);
        raw.remove(0);
        // This turns the hex field into hertz. Example: a field of 0x6D = 109 gives 109 * 0.241246
        // = 26.296, and 1000000 / 26.296 = 38029.3, which the cast truncates to 38029 Hz. A field
        // of 0 divides by 0.0, giving Infinity, which the cast turns into Integer.MAX_VALUE.
        frequency = (int) (1000000 / (frequency * 0.241246));
        // Integer division gives the length of one carrier cycle in whole microseconds. Continuing
        // the example, 1000000 / 38029 = 26.29, which becomes 26. A frequency of Integer.MAX_VALUE
        // makes the unit 0, so every pulse becomes 0. A computed frequency of 0 makes this
        // division throw ArithmeticException.
        int unit = 1000000 / frequency;
        int[] pulses = new int[raw.size()];
        for (int i = 0; i < raw.size(); i++) {
            // Each duration token counts carrier cycles, so it is scaled by the unit. For example,
            // 0x0016 = 22 cycles at 26 µs each gives 572 µs. The fractional part dropped from the
            // unit is lost once per cycle.
            pulses[i] = Integer.parseInt(raw.get(i), 16) * unit;
        }
        return new IrPattern(frequency, pulses);
    }

    /**
     * Reads vibrateEnabled, vibrator and irManager from the activity at the moment of each click
     * rather than copying them in. A vibration toggle from the menu therefore takes effect on
     * every button without rebuilding its listener.
     */
    public class IrClickListener implements View.OnClickListener {
        public final IrPattern pattern;

        public IrClickListener(IrPattern pattern) {
            this.pattern = pattern;
        }

        @Override
        public void onClick(View v) {
            // Vibrates for 50 milliseconds when enabled. Otherwise it cancels any vibration still
            // running, so a disabled setting produces no feedback.
            if (vibrateEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }
            // The emitter is checked on each click. Without an emitter nothing is transmitted and
            // only the InfoDialog is shown.
            if (irManager != null && irManager.hasIrEmitter()) {
                irManager.transmit(pattern.frequency, pattern.pulses);
            }
            // This is the exact complement of the transmit condition, so each click either
            // transmits or shows the dialog, never both.
            if (irManager == null || !irManager.hasIrEmitter()) {
                new InfoDialog().show(getFragmentManager(), CompressedStrings.decodeString(470));
            }
        }
    }
    /**
     * Assigned once in onCreate before any listener is attached, and read on every click. Null
     * means there is no IR service.
     */
    public ConsumerIrManager irManager;
    /**
     * Obtained in onCreate. Each click uses it to vibrate or to cancel vibration.
     */
    public Vibrator vibrator;

    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE marks the window content as secure. Android then keeps it out of screenshots
        // and off displays that are not secure.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // The layout must contain every view id looked up below. A missing id returns null from
        // findViewById, and the setOnClickListener call on it then throws during onCreate.
        setContentView(R.layout.activity_remfrag4);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(CompressedStrings.decodeString(471));
        context = this;
        // The vibration flag defaults to true when the preference has never been written. It must
        // be loaded before any listener runs, because the listeners read only the field.
        SharedPreferences sharedPreferences =getSharedPreferences(CompressedStrings.decodeString(472), Context.MODE_PRIVATE);
        vibrateEnabled = sharedPreferences.getBoolean(CompressedStrings.decodeString(473), true);
        View power = findViewById(R.id.power);
        // The power view carries both this long-click listener and the IR click listener attached
        // further down.
        power.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                getSupportActionBar().show();
                // Returning false leaves the long press unconsumed. The View may then still
                // deliver the ordinary click when the finger lifts, so power can be transmitted as
                // well. This listener is how the action bar comes back after action_clear has
                // hidden it.
                return false;
            }
        });


        // The banner is built with a placement string and a fixed 50dp height. It is added to the
        // container before loadAd, so a loaded ad has a place to show.
        adView=new AdView(this, CompressedStrings.decodeString(474), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_space);

        // Add the ad view to your activity layout
        adContainer.addView(adView);
        adView.loadAd();

        // irManager is assigned before any listener exists. It is null where the system has no
        // IR service, and the listeners treat that as no emitter.
        irManager= (ConsumerIrManager) getSystemService(CompressedStrings.decodeString(475));
                // Every pattern is parsed here, once per activity creation, and not on each click.
                // A malformed code string therefore fails while the activity starts, not when the
                // button is pressed.
                findViewById(R.id.power).setOnClickListener(new IrClickListener(
        parsePattern(CompressedStrings.decodeString(476))
        ));
        findViewById(R.id.mute).setOnClickListener(new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(477))
                ));
        findViewById(R.id.up).setOnClickListener(new IrClickListener(
               parsePattern(CompressedStrings.decodeString(478))
        ));
        findViewById(R.id.down).setOnClickListener(new IrClickListener(
            parsePattern(CompressedStrings.decodeString(479))
        ));
        findViewById(R.id.b).setOnClickListener(new IrClickListener(
                 parsePattern(CompressedStrings.decodeString(480))
        ));
        findViewById(R.id.a).setOnClickListener(new IrClickListener(
                parsePattern(CompressedStrings.decodeString(481))
        ));

        findViewById(R.id.f1).setOnClickListener(new IrClickListener(
                parsePattern(CompressedStrings.decodeString(482))
        ));
        // Each button id maps to exactly one code string index. Changing what a button sends means
        // changing the index in its parsePattern call.
        findViewById(R.id.menu).setOnClickListener(new IrClickListener(
                parsePattern(CompressedStrings.decodeString(483))
        )); findViewById(R.id.internet).setOnClickListener(new IrClickListener(
                parsePattern(CompressedStrings.decodeString(484))
        ));
        findViewById(R.id.info).setOnClickListener(new IrClickListener(
                parsePattern(CompressedStrings.decodeString(485))
        ));findViewById(R.id.channelup).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(486))
                        ));
                findViewById(R.id.vold).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(487))
                ));
                findViewById(R.id.right).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(488))
                ));
                findViewById(R.id.left).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(489))
                ));
                findViewById(R.id.channeldown).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(490))
                ));
                findViewById(R.id.center).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(491))
                ));
                findViewById(R.id.playpause).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(492))
                ));
                findViewById(R.id.forward).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(493))
                ));findViewById(R.id.volu).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(494))
                ));findViewById(R.id.back).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(495))
                ));findViewById(R.id.home).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(496))
                        ));findViewById(R.id.fn).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(497))
                ));findViewById(R.id.keybrd).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(498))
                ));findViewById(R.id.source).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(499))
                ));findViewById(R.id.netflix).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(500))
                ));findViewById(R.id.rev).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(501))
                ));findViewById(R.id.zero).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(502))
                ));findViewById(R.id.one).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(503))
                ));findViewById(R.id.two).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(504))
                ));findViewById(R.id.three).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(505))
                ));findViewById(R.id.four).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(506))
                ));findViewById(R.id.five).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(507))
                ));findViewById(R.id.six).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(508))
                ));findViewById(R.id.seven).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(509))
                ));findViewById(R.id.eight).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(510))
                ));findViewById(R.id.nine).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(511))
                ));findViewById(R.id.video).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(512))
                ));findViewById(R.id.cp).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(513))
                ));findViewById(R.id.blue).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(514))
                ));findViewById(R.id.yellow).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(515))
                ));findViewById(R.id.green).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(516))
                ));findViewById(R.id.red).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(517))
                ));findViewById(R.id.f5).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(518))
                ));findViewById(R.id.f2).setOnClickListener(
                new IrClickListener(
                        parsePattern(CompressedStrings.decodeString(519))
                ));


    }
    @Override
    public void onDestroy() {
        // The ad view is released when the activity is destroyed. The null check covers a destroy
        // that happens before onCreate reached the ad setup.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Set to this activity in onCreate and used as the Dialog context in the menu handlers.
     */
    public Context context;
    /**
     * Loaded from preferences in onCreate, flipped by the vibrate menu item and read by every
     * IrClickListener on each click.
     */
    public boolean vibrateEnabled;
    /**
     * Assigned when the menu is built. The toggle handler works on the item it is passed, not on
     * this field.
     */
    public MenuItem vibrateItem;

    @Override@SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // setOptionalIconsVisible is restricted API, hence the lint suppression. The instanceof
        // check applies it only when the menu really is a MenuBuilder, so icons then show in the
        // overflow list.
        if(menu instanceof MenuBuilder){
            ((MenuBuilder)menu).setOptionalIconsVisible(true);
        }
        vibrateItem=menu.findItem(R.id.action_vibrate);
        // Syncs the checkbox with the value read in onCreate, because the menu is built after
        // onCreate has run.
        vibrateItem.setChecked(vibrateEnabled);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent i;
        Dialog d;
        Button b;
        int id = item.getItemId();

        switch (id){

            // Each of these navigation cases starts its target activity and returns true, so the
            // superclass never sees the event.
            case R.id.action_phone:
                i=new Intent(this,MainActivity.class);
                startActivity(i);return true;

            case R.id.action_addrem:
                i=new Intent(this,AddUser.class);
                startActivity(i);return true;

            case R.id.action_feedback:
                // Builds the feedback intent from its action, data Uri, recipient array extra and
                // subject extra. setDataAndType then keeps the Uri just set and adds a MIME type.
                // Setting the type separately would clear the data, so both are passed together.
                // The chooser lets the user pick the handling app.
                i = new Intent(CompressedStrings.decodeString(528));
                i.setData(Uri.parse(CompressedStrings.decodeString(529)));
                String[] extraValues = {CompressedStrings.decodeString(530)};
                i.putExtra(CompressedStrings.decodeString(531), extraValues);
                i.putExtra(CompressedStrings.decodeString(532), CompressedStrings.decodeString(533));
                i.setDataAndType(i.getData(), CompressedStrings.decodeString(534));
                startActivity(Intent.createChooser(i, CompressedStrings.decodeString(535)));
                return true;

            case R.id.action_fragment:
                // Closes this activity and returns to whatever is below it on the back stack.
                finish();return true;

            case R.id.action_vibrate:
                // The toggle reads the current checked state from the item, flips it, updates the
                // field so listeners see the change immediately, and persists the new value.
                // apply() writes to disk asynchronously.
                SharedPreferences sharedPreferences= getSharedPreferences(CompressedStrings.decodeString(520),Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=sharedPreferences.edit();
                if(item.isChecked()){item.setChecked(false);
                    vibrateEnabled=false;
                    editor.putBoolean(CompressedStrings.decodeString(521),false);
                }
                else{
                    item.setChecked(true);
                    vibrateEnabled=true;
                    editor.putBoolean(CompressedStrings.decodeString(522),true);
                }
                editor.apply();
                return true;

            case R.id.action_rate:
                // The first intent is tried. If no activity can handle it, the
                // ActivityNotFoundException is caught and a second intent with a different Uri
                // prefix is started instead. An exception from the fallback start is not caught.
                try {
                    i = new Intent(CompressedStrings.decodeString(523), Uri.parse(CompressedStrings.decodeString(524) + getPackageName()));
                    startActivity(i);
                    return true;
                } catch (ActivityNotFoundException anfe) {
                    i = new Intent(CompressedStrings.decodeString(525), Uri.parse(CompressedStrings.decodeString(526) + getPackageName()));
                    startActivity(i);
                }

                return true;

            case R.id.action_clear:
                // Shows a long toast and hides the action bar. The long-click listener on the
                // power view is the way to show it again.
                Toast.makeText(this,CompressedStrings.decodeString(527), Toast.LENGTH_LONG).show();
                getSupportActionBar().hide();return true;

            case R.id.action_more:
                // A new dialog is built on each selection. Each of its buttons starts a different
                // activity through the application context, and the dialog itself stays open.
                d= new Dialog(context);

                d.setContentView(R.layout.dailog_more);

                b=d.findViewById(R.id.appstv);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), buyremote.class);
                        startActivity(i);
                    }
                });

                b=d.findViewById(R.id.premiumvideo);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), buyftabox.class);
                        startActivity(i);
                    }
                });


                b=d.findViewById(R.id.musicset);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), buyshop.class);
                        startActivity(i);
                    }
                });


                d.show();

                return true;

            case R.id.action_sendeventua:
                        // The share text is assembled by prefixing the package name twice. It is
                        // attached together with a subject to a typed send intent and offered
                        // through a chooser.
                        i = new Intent(CompressedStrings.decodeString(536));
                        String shareBody = getApplicationContext().getPackageName();
                        CompressedStrings.decodeString(537);

                        try {
                            shareBody= CompressedStrings.decodeString(538) + shareBody;
                        }

                        catch( ActivityNotFoundException anfe){
                            shareBody= CompressedStrings.decodeString(539) + shareBody;
                        }

                        i.setType(CompressedStrings.decodeString(540));

                        shareBody= CompressedStrings.decodeString(541) +shareBody ;

                        String shareSub = CompressedStrings.decodeString(542);

                        i.putExtra(CompressedStrings.decodeString(543), shareSub);
                        i.putExtra(CompressedStrings.decodeString(544), shareBody);
                        startActivity(Intent.createChooser(i, CompressedStrings.decodeString(545)));


                        return true;

            case R.id.action_more_tv:
                // This dialog works like the action_more one but uses a different layout and three
                // different target activities.
                d= new Dialog(context);

                d.setContentView(R.layout.dialog_moreapps);

                b=d.findViewById(R.id.movies);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), buymovies.class);
                        startActivity(i);
                    }
                });

                b=d.findViewById(R.id.tvshows);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), buytvshows.class);
                        startActivity(i);
                    }
                });


                b=d.findViewById(R.id.tvguide);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), buytvguide.class);
                        startActivity(i);
                    }
                });


                d.show();

                return true;
        }
        // Any id not handled above falls through to the superclass handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Created and loaded in onCreate and destroyed in onDestroy.
     */
    public AdView adView;

    @Override
    public void onPause() {
        super.onPause();
        // Stores the fully qualified class name of this activity each time it pauses. commit()
        // writes synchronously, so the value is on disk before onPause returns.
        SharedPreferences sharedPreferences=getSharedPreferences(CompressedStrings.decodeString(547), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putString(CompressedStrings.decodeString(548),remfrag4.class.getName());
        editor.commit();
}

    }
