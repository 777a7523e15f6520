/*
 * Holds only the row's root layout; the field is final and set by the constructor.
 */
package rows;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the shop's send-feedback row.
 */
public final class SendFeedbackRowBinding {
    public final ConstraintLayout root;

    public SendFeedbackRowBinding(int kind, ConstraintLayout root) {
        this.root = root;
    }
}
