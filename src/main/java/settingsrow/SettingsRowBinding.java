/*
 * Holds the row's root and its CheckBox, both final and stored by the constructor as passed;
 * callers reach the box's checked state through checkBox.
 */
package settingsrow;

import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the shop's commander-damage settings row with its checkbox.
 */
public final class SettingsRowBinding {
    public final ConstraintLayout root;
    public final CheckBox checkBox;

    public SettingsRowBinding(ConstraintLayout root, int kind, CheckBox checkBox) {
        this.root = root;
        this.checkBox = checkBox;
    }
}
