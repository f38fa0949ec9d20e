/*
 * Inflates activity_main and gives each of three buttons a listener that starts one remote screen
 * by an explicit Intent. AddUser subclasses it, so it shows the same buttons.
 */
package in.remote.www.goldstartvremote;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/** The start screen: one button per remote screen, each opening it. */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        open(R.id.open_remfrag2, remfrag2.class);
        open(R.id.open_remfrag3, remfrag3.class);
        open(R.id.open_remfrag4, remfrag4.class);
    }

    /**
     * Must run after setContentView: a button id missing from the layout gives null, and the
     * listener call then throws.
     */
    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
