/*
 * Holds the row's root layout only, stored as passed and never reassigned.
 */
package rows;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the shop's remove-ads row.
 */
public final class CartRowBinding {
    public final ConstraintLayout root;

    public CartRowBinding(int kind, ConstraintLayout root) {
        this.root = root;
    }
}
