package misator.player.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quabetec.misator.R;
import com.skydoves.colorpickerview.AlphaTileView;

/// Flag shown above the color picker with the hex code and a preview of the selected color
public final class FlagColorView extends m8.b_2 {
    public final TextView colorCodeText;
    public final AlphaTileView alphaTileView;

    public FlagColorView(Context context) {
        super(context);

        t = m8.a_2.ALWAYS;
        u = true;
        View v = LayoutInflater.from(getContext()).inflate(R.layout.flag_color_layout, this);

        // -2 is WRAP_CONTENT, so the flag takes the size of its text and preview tile.
        v.setLayoutParams(new RelativeLayout.LayoutParams(-2, -2));
        // Mode 0 is UNSPECIFIED, so the content reports its natural size before the flag is first
        // laid out.
        v.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        v.layout(0, 0, v.getWidth(), v.getMeasuredHeight());

        View findViewById = findViewById(R.id.flag_color_code);
        this.colorCodeText = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.flag_color_layout);
        this.alphaTileView = (AlphaTileView) findViewById2;
    }

    @Override
    public final void a(k8.b_2 colorEnvelope) {
        // Prefixed with '#' to match the form ColorSelectedListener stores for a picked color.
        String hexCode = "#" + colorEnvelope.b;
        this.colorCodeText.setText(hexCode);
        this.alphaTileView.setPaintColor(colorEnvelope.a);
    }
}
