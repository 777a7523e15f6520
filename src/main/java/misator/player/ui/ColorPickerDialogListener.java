package misator.player.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Space;

import com.quabetec.misator.R;
import com.quabetec.misator.view.PlayerCustomView;
import com.google.android.gms.internal.measurement.y3_2;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import q1.z_2;

import x4.o_2;

/**
 * Opens the color picker dialog for one player. OK stores the chosen color, and Cancel only closes
 * the dialog.
 */
public final class ColorPickerDialogListener implements View.OnClickListener {

   public final View anchorView;
   public final PlayerCustomView playerView;

   public ColorPickerDialogListener(PlayerCustomView t, View u) {
      playerView = t;
      anchorView = u;
   }

   @Override
   public final void onClick(View view) {
      k8.e_2 builder = new k8.e_2(this.playerView.getContext(), R.style.CustomDialogTheme);
      builder.y = true;
      builder.z = true;
      h.c_2 params = (h.c_2) builder.v;
      builder.A = z_2.i(params.a, 10);
      // Inflated without a parent. The root is cast to ScrollView below and becomes the dialog
      // content.
      View dialogView = LayoutInflater.from(params.a).inflate(R.layout.colorpickerview_dialog_colorpicker, (ViewGroup) null, false);
      // missingId is advanced before each lookup, so when a view is absent the exception names the
      // first one that failed.
      int missingId = R.id.alphaSlideBar;
      AlphaSlideBar alphaSlideBar = (AlphaSlideBar) y3_2.i(dialogView, R.id.alphaSlideBar);
      if (alphaSlideBar != null) {
         missingId = R.id.alphaSlideBarFrame;
         FrameLayout alphaSlideBarFrame = (FrameLayout) y3_2.i(dialogView, R.id.alphaSlideBarFrame);
         if (alphaSlideBarFrame != null) {
            missingId = R.id.brightnessSlideBar;
            BrightnessSlideBar brightnessSlideBar = (BrightnessSlideBar) y3_2.i(dialogView, R.id.brightnessSlideBar);
            if (brightnessSlideBar != null) {
               missingId = R.id.brightnessSlideBarFrame;
               FrameLayout brightnessSlideBarFrame = (FrameLayout) y3_2.i(dialogView, R.id.brightnessSlideBarFrame);
               if (brightnessSlideBarFrame != null) {
                  missingId = R.id.colorPickerView;
                  ColorPickerView colorPickerView = (ColorPickerView) y3_2.i(dialogView, R.id.colorPickerView);
                  if (colorPickerView != null) {
                     missingId = R.id.colorPickerViewFrame;
                     FrameLayout colorPickerViewFrame = (FrameLayout) y3_2.i(dialogView, R.id.colorPickerViewFrame);
                     if (colorPickerViewFrame != null) {
                        missingId = R.id.space_bottom;
                        Space spaceBottom = (Space) y3_2.i(dialogView, R.id.space_bottom);
                        if (spaceBottom != null) {
                           builder.w = new o_2((ScrollView) dialogView, alphaSlideBar, alphaSlideBarFrame, brightnessSlideBar, brightnessSlideBarFrame, colorPickerView, colorPickerViewFrame, spaceBottom);
                           builder.x = colorPickerView;
                           // Link the alpha slider and the picker to each other
                           colorPickerView.B = alphaSlideBar;
                           alphaSlideBar.t = colorPickerView;
                           // Called only after both links are set.
                           alphaSlideBar.d();
                           // The picker's preference name is copied to the slider only when the
                           // picker has one.
                           if (colorPickerView.getPreferenceName() != null) {
                              alphaSlideBar.setPreferenceName(colorPickerView.getPreferenceName());
                           }

                           colorPickerView = builder.x;
                           brightnessSlideBar = (BrightnessSlideBar) builder.w.c;
                           // Link the brightness slider and the picker to each other
                           colorPickerView.C = brightnessSlideBar;
                           brightnessSlideBar.t = colorPickerView;
                           brightnessSlideBar.d();
                           if (colorPickerView.getPreferenceName() != null) {
                              brightnessSlideBar.setPreferenceName(colorPickerView.getPreferenceName());
                           }

                           builder.x.setColorListener(new k8.d_2());
                           params.m = (ScrollView) builder.w.a;
                           params.d = params.a.getText(R.string.choose_color);
                           String buttonText = this.playerView.getResources().getString(R.string.ok);
                           // OK goes through a5.f with the builder and a ColorSelectedListener
                           // bound to this player.
                           a5.f positiveListener = new a5.f(builder, new ColorSelectedListener(this.playerView));
                           params.f = buttonText;
                           params.g = positiveListener;
                           buttonText = this.playerView.getResources().getString(R.string.cancel);
                           DismissClickListener dismissListener = new DismissClickListener();
                           params.h = buttonText;
                           params.i = dismissListener;
                           builder.y = false;
                           builder.z = true;
                           builder.A = z_2.i(params.a, 12);
                           colorPickerView = builder.x;
                           // The flag is built from the anchor view's context, not the dialog's.
                           colorPickerView.setFlagView(new FlagColorView(this.anchorView.getContext()));
                           builder.b().show();
                           return;
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a required view is missing. The message carries that view's resource
      // name.
      String resourceName = dialogView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
