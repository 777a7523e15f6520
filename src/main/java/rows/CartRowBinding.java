package rows;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the shop's remove-ads row.
 */
public final class CartRowBinding {
    public final int kind;
    public final ConstraintLayout root;

    public CartRowBinding(int kind, ConstraintLayout root) {
        this.kind = kind;
        this.root = root;
    }
}
