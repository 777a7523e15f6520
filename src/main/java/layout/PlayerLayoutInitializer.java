/*
 * Reads the panel's laid-out size, so it has to run after layout; before that getWidth and
 * getHeight are 0, and the swapped size would be 0 as well.
 */
package layout;

import android.view.View;
import android.view.ViewGroup;

import com.quabetec.misator.view.PlayerCustomView;

import kotlin.jvm.internal.Ref;

/**
 * Turns a panel's inflated player_layout for a player sitting at another side of the table: runs
 * once before the first draw and rotates it by the menu-gravity degrees (90, 180 or 270). At 90
 * and 270 the layout gets the panel's height as width and the reverse, and is moved so that it
 * still fills the panel.
 */
public final class PlayerLayoutInitializer implements Runnable {
    public final PlayerCustomView panel;
    public final View layout;
    /**
     * Read only when run starts, so whatever value it holds by then is the one applied.
     */
    public final Ref.IntRef degrees;

    public PlayerLayoutInitializer(PlayerCustomView panel, View layout, Ref.IntRef degrees) {
        this.panel = panel;
        this.layout = layout;
        this.degrees = degrees;
    }

    @Override
    public final void run() {
        int rotation = this.degrees.element;
        int width = this.panel.getWidth();
        int height = this.panel.getHeight();
        this.layout.setRotation(rotation);
        if (rotation == 90 || rotation == 270) {
            ViewGroup.LayoutParams params = this.layout.getLayoutParams();
            params.width = height;
            params.height = width;
            this.layout.setLayoutParams(params);
            // Example: a 400 by 600 panel at 90 gives a 600 by 400 layout. Moving it by (-100,
            // 100) shifts its centre from (300, 200) to the panel's centre at (200, 300), and the
            // turn about that centre makes it cover the panel.
            this.layout.setTranslationX((width - height) / 2f);
            this.layout.setTranslationY((height - width) / 2f);
        }
    }
}
