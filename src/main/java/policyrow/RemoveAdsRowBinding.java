/*
 * Holds only the row's root layout, final and stored by the constructor as passed, with no child
 * views bound.
 */
package policyrow;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the shop's privacy-policy row (the name is swapped with rows.CartRowBinding).
 */
public final class RemoveAdsRowBinding {
    public final ConstraintLayout root;

    public RemoveAdsRowBinding(ConstraintLayout root) {
        this.root = root;
    }
}
