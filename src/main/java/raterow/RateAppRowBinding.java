/*
 * Holds only the row's root layout, set once by the constructor.
 */
package raterow;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the shop's rate-app row.
 */
public final class RateAppRowBinding {
    public final ConstraintLayout root;

    public RateAppRowBinding(ConstraintLayout root) {
        this.root = root;
    }
}
