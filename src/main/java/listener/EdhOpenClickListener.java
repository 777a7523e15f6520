/*
 * One listener class serves three buttons, and kind decides both the class target is cast to and
 * the action. target must be a SmallEdhOpenedView for kinds 0 and 1, which call changeDamage with
 * 1 or -1, and an EdhOpenedView for every other kind.
 */
package listener;

import android.view.View;

import com.quabetec.misator.view.edh.EdhOpenedView;
import com.quabetec.misator.view.edh.SmallEdhOpenedView;

/**
 * Clicks of the opened EDH view: kind 0 and 1 are the plus and minus of one opponent
 * (SmallEdhOpenedView), kind 2 is the close button (EdhOpenedView).
 */
public final class EdhOpenClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public EdhOpenClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((SmallEdhOpenedView) this.target).changeDamage(1);
                break;
            case 1:
                ((SmallEdhOpenedView) this.target).changeDamage(-1);
                break;
            default:
                EdhOpenedView openedView = (EdhOpenedView) this.target;
                // With no closeListener set, the close click does nothing.
                if (openedView.closeListener != null) {
                    openedView.closeListener.hideEdhOpenedView();
                }
        }
    }
}
