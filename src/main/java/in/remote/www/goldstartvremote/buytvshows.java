package in.remote.www.goldstartvremote;

import androidx.appcompat.app.AppCompatActivity;

/** A plain screen titled by its manifest label; what it offers is not in the source. */
public class buytvshows extends AppCompatActivity {
}
