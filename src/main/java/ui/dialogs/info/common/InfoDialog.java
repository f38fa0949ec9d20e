/*
 * Builds its dialog only when the fragment is shown: the no_ir_emitter message and an OK button
 * whose null listener only dismisses it.
 */
package ui.dialogs.info.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import in.remote.www.goldstartvremote.R;

/** Tells the user that this phone has no IR emitter, so a key can send nothing. */
public class InfoDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.no_ir_emitter)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
