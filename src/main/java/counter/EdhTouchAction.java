/*
 * Click listener for the closed EDH counter. Kind 0 adds one and any other kind subtracts one from
 * the view's totalLife. It redraws the counter and passes the step with the temporary counter text
 * to applyLifeChange. It then reports the new total for slot 1 to playerView; if playerView is
 * null, the change stays in the view.
 */
package counter;

import android.view.View;

import com.quabetec.misator.view.edh.EdhClosedView;

/**
 * Plus (kind 0) or minus (kind 1) of the single commander-damage counter (one opponent, slot 1).
 * Shows the new damage and the running change, then stores it through the panel.
 */
public final class EdhTouchAction implements View.OnClickListener {
    public final EdhClosedView view;
    public final int kind;

    public EdhTouchAction(EdhClosedView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View clicked) {
        EdhClosedView closedView = this.view;
        int amount = this.kind == 0 ? 1 : -1;
        closedView.totalLife += amount;
        closedView.counterText.setText(String.valueOf(closedView.totalLife));
        closedView.applyLifeChange(amount, closedView.tempCounterText);
        if (closedView.playerView != null) {
            closedView.playerView.applyLifeDelta(closedView.index, closedView.totalLife, 1, this.kind == 0);
        }
    }
}
