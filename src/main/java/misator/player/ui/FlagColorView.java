/*
 * Flag view for the color picker that shows the picked color's hex code with a leading '#' and
 * paints a tile in the same color.
 */
package misator.player.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabetec.misator.R;
import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.flag.FlagView;

/// Flag shown above the color picker with the hex code and a preview of the selected color
public final class FlagColorView extends FlagView {
    public final TextView colorCodeText;
    public final AlphaTileView alphaTileView;

    /**
     * The layout is handed to the superclass before the two lookups, so they search its children
     * and must stay after the super call.
     */
    public FlagColorView(Context context) {
        super(context, R.layout.flag_color_layout);

        View findViewById = findViewById(R.id.flag_color_code);
        this.colorCodeText = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.flag_color_layout);
        this.alphaTileView = (AlphaTileView) findViewById2;
    }

    @Override
    public final void onRefresh(ColorEnvelope colorEnvelope) {
        // The text and the tile are both taken from the same envelope, so they always show the
        // same color.
        String hexCode = "#" + colorEnvelope.getHexCode();
        this.colorCodeText.setText(hexCode);
        this.alphaTileView.setPaintColor(colorEnvelope.getColor());
    }

    @Override
    public final void onFlipped(Boolean isFlipped) {
    }
}
