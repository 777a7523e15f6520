/*
 * Holds only the row's root layout; the constructor stores it as passed and it never changes.
 */
package privacyrow;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the shop's ads-privacy row.
 */
public final class PrivacyRowBinding {
    public final ConstraintLayout root;

    public PrivacyRowBinding(int kind, ConstraintLayout root) {
        this.root = root;
    }
}
