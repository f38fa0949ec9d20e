/*
 * Turns a grid of on-screen buttons into an infrared remote. onCreate parses one encoded hex
 * string per button into an IrSignal and attaches a SignalClickListener. The listener transmits
 * that signal through ConsumerIrManager, or shows an InfoDialog when there is no emitter. A
 * vibrate setting is loaded in onCreate, toggled from the options menu, and read by each listener
 * at click time through the shared vibrateOn field. The options menu also starts other activities,
 * external intents and small dialogs; a banner AdView lives from onCreate to onDestroy, and
 * onPause stores this class's name in shared preferences.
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

public class remfrag2 extends AppCompatActivity {

	/**
	 * Null when the platform offers no consumer IR service; SignalClickListener checks for that
	 * and for a missing emitter before transmitting.
	 */
	public ConsumerIrManager irManager;

	public Vibrator vibrator;
	public Context context;
	/**
	 * Loaded in onCreate with a default of true, flipped by the vibrate menu item, and read on
	 * every click, so a toggle takes effect at once without rebuilding any listener.
	 */
	public boolean vibrateOn;
	/**
	 * Set in onCreateOptionsMenu and null until the menu has been built.
	 */
	public MenuItem vibrateItem;
	/**
	 * Created and loaded in onCreate and released in onDestroy; the null check there covers an
	 * activity destroyed before onCreate reached the ad setup.
	 */
	public AdView adView;

	// the results of these calls are discarded
	static {
		// Runs once at class initialization, before any instance exists; an exception from any of
		// these calls would surface as an ExceptionInInitializerError and leave the class
		// unusable.
		CompressedStrings.decodeString(280);
		CompressedStrings.decodeString(281);
		CompressedStrings.decodeString(282);
		CompressedStrings.decodeString(283);
		CompressedStrings.decodeString(284);
		CompressedStrings.decodeString(285);
		CompressedStrings.decodeString(286);
		CompressedStrings.decodeString(287);
		CompressedStrings.decodeString(288);
		CompressedStrings.decodeString(289);
		CompressedStrings.decodeString(290);
		CompressedStrings.decodeString(291);
		CompressedStrings.decodeString(292);
		CompressedStrings.decodeString(293);
		CompressedStrings.decodeString(294);
		CompressedStrings.decodeString(295);
		CompressedStrings.decodeString(296);
		CompressedStrings.decodeString(297);
		CompressedStrings.decodeString(298);
		CompressedStrings.decodeString(299);
		CompressedStrings.decodeString(300);
		CompressedStrings.decodeString(301);
		CompressedStrings.decodeString(302);
		CompressedStrings.decodeString(303);
		CompressedStrings.decodeString(304);
		CompressedStrings.decodeString(305);
		CompressedStrings.decodeString(306);
		CompressedStrings.decodeString(307);
		CompressedStrings.decodeString(308);
		CompressedStrings.decodeString(309);
		CompressedStrings.decodeString(310);
		CompressedStrings.decodeString(311);
		CompressedStrings.decodeString(312);
		CompressedStrings.decodeString(313);
		CompressedStrings.decodeString(314);
		CompressedStrings.decodeString(315);
		CompressedStrings.decodeString(316);
		CompressedStrings.decodeString(317);
		CompressedStrings.decodeString(318);
		CompressedStrings.decodeString(319);
		CompressedStrings.decodeString(320);
		CompressedStrings.decodeString(321);
		CompressedStrings.decodeString(322);
		CompressedStrings.decodeString(323);
		CompressedStrings.decodeString(324);
		CompressedStrings.decodeString(325);
		CompressedStrings.decodeString(326);
		CompressedStrings.decodeString(327);
		CompressedStrings.decodeString(328);
		CompressedStrings.decodeString(329);
		CompressedStrings.decodeString(330);
	}
	
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	
	/**
	 * setOptionalIconsVisible belongs to an AppCompat-internal class, which is why the
	 * restricted-API lint check is suppressed.
	 */
	@SuppressLint("RestrictedApi")
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // The cast is guarded because only a MenuBuilder-backed menu offers this switch; for any
        // other Menu the step is skipped.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

		// onCreate has already loaded vibrateOn when the menu is built, so the check mark matches
		// the saved setting; if main_menu lacked this id, findItem would return null and
		// setChecked would throw.
		vibrateItem = menu.findItem(R.id.action_vibrate);
		vibrateItem.setChecked(vibrateOn);

        return true;
    }

	/**
	 * A non-static inner class, so each click reads the activity's current vibrateOn, vibrator and
	 * irManager rather than values captured at construction.
	 */
	public class SignalClickListener implements View.OnClickListener {

		/**
		 * Parsed once in onCreate and reused for every press of the button.
		 */
		public final IrSignal signal;

		public SignalClickListener(IrSignal signal) {
			this.signal = signal;
		}

		@Override
		public void onClick(View view) {
			// Gives a 50 ms haptic pulse; with vibration off, cancel stops any vibration still
			// running.
			if (vibrateOn) {
				vibrator.vibrate(50L);
			} else {
				vibrator.cancel();
			}
			
			// ConsumerIrManager.transmit takes the carrier in hertz and alternating on/off
			// durations in microseconds, which is the shape parseIrCode produces.
			if (irManager != null && irManager.hasIrEmitter()) {
				irManager.transmit(signal.frequency, signal.pattern);
			}

			// The exact inverse of the condition above, so each click either transmits or shows
			// the InfoDialog, never both.
			if (irManager == null || !irManager.hasIrEmitter()) {
				InfoDialog dialog = new InfoDialog();
				dialog.show(getFragmentManager(), CompressedStrings.decodeString(196));
			}
		}
	}

	/**
	 * Splits the string on a decoded separator and reads tokens as hexadecimal: token 0 is
	 * dropped, token 1 is a frequency code, tokens 2 and 3 are dropped, and every remaining token
	 * becomes one pattern entry. Fewer than four tokens throws IndexOutOfBoundsException and a
	 * non-hex token throws NumberFormatException; since onCreate parses all signals up front,
	 * either failure aborts activity creation.
	 */
	public final IrSignal parseIrCode(String signalString) {
		// Copied into an ArrayList because the list from Arrays.asList is fixed-size and would
		// reject the remove calls below.
		List<String> parts = new ArrayList<String>(Arrays.asList(signalString
				.split(CompressedStrings.decodeString(277))));
		parts.remove(0);

		int frequency = Integer.parseInt(parts.remove(0), 16);

		parts.remove(0);
		parts.remove(0);

		// Worked example: a code of 0x6D (109) gives 109 * 0.241246 = 26.2958, and 1000000 /
		// 26.2958 truncates to 38029 Hz. A code of 0 divides by 0.0, giving Infinity, which the
		// cast clamps to Integer.MAX_VALUE; a code large enough to truncate the result to 0 makes
		// the next line throw ArithmeticException.
		frequency = (int) (1000000 / (frequency * 0.241246));
		// Carrier period in whole microseconds, truncated: 1000000 / 38029 = 26, so every count is
		// multiplied by 26 rather than 26.3; with Integer.MAX_VALUE the period is 0 and the whole
		// pattern becomes zeros.
		int frequencyPeriod = 1000000 / frequency;
		int[] pattern = new int[parts.size()];
		for (int i = 0; i < parts.size(); i++) {
			// Each token counts carrier cycles, and multiplying by the period turns it into
			// microseconds, so a count of 0x20 (32) becomes 32 * 26 = 832; even indexes are on
			// bursts and odd ones off gaps, as transmit expects.
			pattern[i] = Integer.parseInt(parts.get(i), 16) * frequencyPeriod;
		}

		return new IrSignal(frequency, pattern);
	}

	/**
	 * Pairs the carrier frequency in hertz with the microsecond on/off pattern; the array is
	 * stored by reference, not copied.
	 */
	public class IrSignal {
		public final int frequency;
		public final int[] pattern;

		public IrSignal(int frequency, final int[] pattern) {
			this.frequency = frequency;
			this.pattern = pattern;
		}
	}

	
    /** Called when the activity is first created. */
    @SuppressLint("WrongViewCast")
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Every R.id looked up below must exist in this layout, otherwise findViewById returns
        // null and the setOnClickListener call throws.
        setContentView(R.layout.remsam);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		//Set vibrator context
		vibrator = (Vibrator) getSystemService(CompressedStrings.decodeString(197));
		// Kept so the menu dialogs can be built with the activity as their Context.
		context = this;

		// load settings
		SharedPreferences settings = getSharedPreferences(CompressedStrings.decodeString(198), Context.MODE_PRIVATE);
		// Defaults to true, so vibration stays on until the user turns it off.
		vibrateOn = settings.getBoolean(CompressedStrings.decodeString(199), true);

		// long-click listener on the first button
		findViewById(R.id.power).setOnLongClickListener(new View.OnLongClickListener() {
            // Returning false leaves the long press unconsumed, so on release the click listener
            // set below still fires and the power signal is sent too; this is the way back to the
            // action bar after the about item hides it.
            public boolean onLongClick(View v) {
				getSupportActionBar().show();
				return false;
			}
		});

        adView = new AdView(this, CompressedStrings.decodeString(200),
                AdSize.BANNER_HEIGHT_50);
        LinearLayout mAdViewLayout = findViewById(R.id.banner_container);
        mAdViewLayout.addView(adView);
        adView.loadAd();		

		// May be null on devices without the service; the listeners check the field at click time,
		// so setting it after the ad setup but before the bindings is enough.
		irManager = (ConsumerIrManager) this
				.getSystemService(CompressedStrings.decodeString(201));

        // Each button gets its own IrSignal parsed here, so all parsing happens once during
        // onCreate and a malformed string fails the whole activity rather than a single press.
        findViewById(R.id.power).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(202)
				)));

		findViewById(R.id.mute).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(203)
				)));
		
		findViewById(R.id.vollow).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(204)
				)));
		
		findViewById(R.id.volhigh).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(205)
				)));

        findViewById(R.id.home).setOnClickListener(
                new SignalClickListener(parseIrCode(
                        CompressedStrings.decodeString(206)
                )));

        findViewById(R.id.confirmation).setOnClickListener(
                new SignalClickListener(parseIrCode(
                        CompressedStrings.decodeString(207)
                )));

        findViewById(R.id.chlist).setOnClickListener(
                new SignalClickListener(parseIrCode(
                        CompressedStrings.decodeString(208)
                )));

        findViewById(R.id.ch_plus).setOnClickListener(
                new SignalClickListener(parseIrCode(
                        CompressedStrings.decodeString(209)
                )));

        findViewById(R.id.ch_minus).setOnClickListener(
                new SignalClickListener(parseIrCode(
                        CompressedStrings.decodeString(210)
                )));

		findViewById(R.id.menu).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(211)
				)));

        findViewById(R.id.opt).setOnClickListener(
                new SignalClickListener(parseIrCode(
                        CompressedStrings.decodeString(212)
                )));

        findViewById(R.id.tvtv).setOnClickListener(
                new SignalClickListener(parseIrCode(
                        CompressedStrings.decodeString(213)
                )));

        findViewById(R.id.hd).setOnClickListener(
                new SignalClickListener(parseIrCode(
                        CompressedStrings.decodeString(214)
                )));

        findViewById(R.id.slow_r).setOnClickListener(
                new SignalClickListener(parseIrCode(
                        CompressedStrings.decodeString(215)
                )));

		findViewById(R.id.stop).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(216)
				)));
		
        findViewById(R.id.rev).setOnClickListener(
                new SignalClickListener(parseIrCode(
                        CompressedStrings.decodeString(217)
                )));

		findViewById(R.id.play).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(218)
				)));
		
		findViewById(R.id.ff).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(219)
				)));

		findViewById(R.id.pause).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(220)
				)));
		
        findViewById(R.id.rec).setOnClickListener(
                new SignalClickListener(parseIrCode(
                        CompressedStrings.decodeString(221)
                )));

        findViewById(R.id.skip_r).setOnClickListener(
                new SignalClickListener(parseIrCode(
                        CompressedStrings.decodeString(222)
                )));

        findViewById(R.id.up_ar).setOnClickListener(
                new SignalClickListener(parseIrCode(
                        CompressedStrings.decodeString(223)
                )));

        findViewById(R.id.az).setOnClickListener(
                new SignalClickListener(parseIrCode(
                        CompressedStrings.decodeString(224)
                )));

        findViewById(R.id.acts).setOnClickListener(
                new SignalClickListener(parseIrCode(
                        CompressedStrings.decodeString(225)
                )));

        findViewById(R.id.skip_f).setOnClickListener(
                new SignalClickListener(parseIrCode(
                        CompressedStrings.decodeString(226)
                )));

        findViewById(R.id.vol_pl).setOnClickListener(
                new SignalClickListener(parseIrCode(
                        CompressedStrings.decodeString(227)
                )));

        findViewById(R.id.down_br).setOnClickListener(
                new SignalClickListener(parseIrCode(
                        CompressedStrings.decodeString(228)
                )));

		findViewById(R.id.vol_h).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(229)
				)));

		findViewById(R.id.inp).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(230)
				)));

		// From here on views are found by raw integer ids instead of R fields; each resolves only
		// if the generated ids still have these values, otherwise findViewById returns null and
		// the call throws.
		findViewById(2131296558).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(231)
				)));

		findViewById(2131296618).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(232)
				)));

		findViewById(2131296637).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(233)
				)));

		findViewById(2131296636).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(234)
				)));

		findViewById(2131296579).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(235)
				)));

		findViewById(2131296587).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(236)
				)));

		findViewById(2131296621).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(237)
				)));

		findViewById(2131296629).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(238)
				)));

		findViewById(2131296611).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(239)
				)));

		findViewById(2131296595).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(240)
				)));

		findViewById(2131296638).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(241)
				)));

		findViewById(2131296576).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(242)
				)));

		findViewById(2131296615).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(243)
				)));

		findViewById(2131296590).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(244)
				)));

		findViewById(2131296610).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(245)
				)));

		findViewById(2131296602).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(246)
				)));

		findViewById(2131296607).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(247)
				)));

		findViewById(2131296628).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(248)
				)));

		findViewById(2131296594).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(249)
				)));

		findViewById(2131296613).setOnClickListener(
				new SignalClickListener(parseIrCode(
						CompressedStrings.decodeString(250)
				)));
    }
	
	/**
	 * Dispatches on the selected item's id; each handled case returns true to mark the event
	 * consumed.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent i;
		switch (item.getItemId()) {

		case R.id.action_quit:
			// Closes only this activity; the other activities in the task are left in place.
			finish();
			return true;
			
		case R.id.action_hme:
			// Starts MainActivity on top of this one without finishing it.
			i = new Intent(remfrag2.this, MainActivity.class);
			startActivity(i);
			return true;
			
		case R.id.action_hist:
			i = new Intent(remfrag2.this, AddUser.class);
			startActivity(i);
			return true;

		case R.id.action_more:
			// If no app handles the first intent, startActivity throws ActivityNotFoundException
			// and a second intent built from the same package name is tried; a failure of that
			// fallback is not caught.
			try {
				startActivity(new Intent(CompressedStrings.decodeString(254),
						Uri.parse(CompressedStrings.decodeString(255) + this.getPackageName())));
			} catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(CompressedStrings.decodeString(256),
						Uri.parse(CompressedStrings.decodeString(257) + this.getPackageName())));
			}
			return true;

		case R.id.action_shw:
			Intent intent = new Intent(CompressedStrings.decodeString(267));
			final String appPackageName = getApplicationContext()
					.getPackageName();
			// Replaced by the assignment inside the try before it is ever read.
			String link = CompressedStrings.decodeString(268);
			try {
				link = CompressedStrings.decodeString(269) + appPackageName;
			} catch (ActivityNotFoundException anfe) {
				link = CompressedStrings.decodeString(270)
						+ appPackageName;
			}
			// The extras are stored under decoded key names, and the chooser lets the user pick
			// the receiving app each time.
			intent.setType(CompressedStrings.decodeString(271));
			String sharebody = CompressedStrings.decodeString(272) + link;
			String sharesub = CompressedStrings.decodeString(273);
			intent.putExtra(CompressedStrings.decodeString(274), sharesub);
			intent.putExtra(CompressedStrings.decodeString(275), sharebody);
			startActivity(Intent.createChooser(intent, CompressedStrings.decodeString(276)));
			return true;

		case R.id.action_brw:
			intent = new Intent(CompressedStrings.decodeString(259));
			intent.setData(Uri.parse(CompressedStrings.decodeString(260)));
			String[] addresses = { CompressedStrings.decodeString(261) };
			intent.putExtra(CompressedStrings.decodeString(262), addresses);
			String body = CompressedStrings.decodeString(264);
			intent.putExtra(CompressedStrings.decodeString(263), body);
			// setDataAndType is needed because Intent.setType alone would clear the URI set above;
			// passing getData back in keeps it while adding the type.
			intent.setDataAndType(intent.getData(), CompressedStrings.decodeString(265));
			startActivity(Intent.createChooser(intent, CompressedStrings.decodeString(266)));
			return true;

		case R.id.action_vibrate:
			// The choice reaches the next onCreate only where the file and key names decoded here
			// equal the ones onCreate reads.
			SharedPreferences settings = getSharedPreferences(CompressedStrings.decodeString(251), Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();

			// A checkable menu item does not flip its own state, so the code reads the old state,
			// inverts it, and keeps vibrateOn and the stored value in step.
			if (item.isChecked()) {
				item.setChecked(false);
				vibrateOn = false;
				editor.putBoolean(CompressedStrings.decodeString(252), false);
			} else {
				item.setChecked(true);
				vibrateOn = true;
				editor.putBoolean(CompressedStrings.decodeString(253), true);
			}
			// apply writes in the background without blocking the UI thread, unlike the commit in
			// onPause.
			editor.apply();
			return true;

		case R.id.action_about:
			Toast.makeText(remfrag2.this, CompressedStrings.decodeString(258), Toast.LENGTH_LONG)
					.show();

			// Hidden here; a long press on the power button shows it again.
			getSupportActionBar().hide();
			return true;

        case R.id.action_in_app_me:
            // Built from the activity held in context, since a dialog needs an activity context
            // for its window.
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.other_app_dialog);

            // Button lookups must come after setContentView; before it the dialog has no views and
            // findViewById returns null.
            Button buyApp = dialog.findViewById(R.id.btn_buy_app);
            buyApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getApplicationContext(), buyremote.class);
                    startActivity(i);
                }
            });

            Button buyFtab = dialog.findViewById(R.id.btn_buy_ftab);
            buyFtab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getApplicationContext(), buyftabox.class);
                    startActivity(i);
                }
            });

            Button shop = dialog.findViewById(R.id.btn_read_shop);
            shop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getApplicationContext(), buyshop.class);
                    startActivity(i);
                }
            });

            // Nothing here dismisses the dialog, so it stays open after a button starts its
            // activity.
            dialog.show();
            return true;

        case R.id.action_in_app_ms:
            // Same pattern as the dialog above, with a different layout and three other target
            // activities.
            final Dialog dialog_m = new Dialog(context);
            dialog_m.setContentView(R.layout.other_app_dialog_movies);

            Button buyapp_m = dialog_m.findViewById(R.id.btn_buy_app_movies);
            buyapp_m.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getApplicationContext(), buymovies.class);
                    startActivity(i);
                }
            });

            Button buyapp_t = dialog_m.findViewById(R.id.btn_read_tvshows);
            buyapp_t.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getApplicationContext(), buytvshows.class);
                    startActivity(i);
                }
            });

            Button buyapp_g = dialog_m.findViewById(R.id.btn_tvguide);
            buyapp_g.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getApplicationContext(), buytvguide.class);
                    startActivity(i);
                }
            });

            dialog_m.show();
            return true;
			
		}
		// Returns the superclass result for any id not matched above.
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onPause() {
	  // super.onPause runs first; the write below happens on every pause, not only when the
	  // activity is closing.
	  super.onPause();

	  // We need an Editor object to make preference changes.
	  SharedPreferences settings = getSharedPreferences(CompressedStrings.decodeString(278), Context.MODE_PRIVATE);
	  SharedPreferences.Editor editor = settings.edit();
	  // Stores the fully qualified class name, so renaming or moving the class changes the stored
	  // value; the commit that follows writes synchronously and its boolean result is ignored.
	  editor.putString(CompressedStrings.decodeString(279), remfrag2.class.getName());

	  // Commit the edits!
	  editor.commit();
	}

}
