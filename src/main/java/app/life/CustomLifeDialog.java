/*
 * Builds an AlertDialog around one signed number field. OK passes the typed text to setLife, which
 * parses and range-checks it before handing it to MainActivity's view model.
 */
package app.life;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.quabetec.misator.MainActivity;

/**
 * Asks for a custom starting life. A whole number from -999 to 999 is stored; an empty or other
 * entry changes nothing.
 */
public final class CustomLifeDialog extends DialogFragment {
    public EditText lifeInput;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        lifeInput = new EditText(requireContext());
        // Signed number input lets the keyboard offer a minus sign. The text can still be empty or
        // too large, so setLife checks it.
        lifeInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        // The hint is shown text only: an empty field still fails parsing and stores nothing.
        lifeInput.setHint("20");
        return new AlertDialog.Builder(requireContext())
                .setTitle("Starting life")
                .setView(lifeInput)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> setLife(lifeInput.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public final void setLife(String text) {
        int life;
        try {
            // trim drops surrounding spaces, so " 25 " gives 25. Empty text, or a number too large
            // for an int, throws and returns.
            life = Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return;
        }
        // For example, 40 is stored while 1000 is dropped without any message.
        if (life >= -999 && life <= 999) {
            ((MainActivity) requireActivity()).getMainViewModel().setStartingLife(life);
        }
    }
}
