/*
 * Builds and shows a color-picker dialog for one player each time a click reaches this listener.
 * onClick inflates the dialog layout, checks that each required child is present, links the alpha
 * and brightness sliders to the picker, and wires OK to a ColorSelectedListener while Cancel uses
 * a DismissClickListener. The OK button hands the picker's current color to the player's view
 * model. If any required child is absent, onClick throws a NullPointerException naming the first
 * one missing, and no dialog is shown.
 */
package misator.player.ui;

import android.content.Context;
import android.content.DialogInterface;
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

public final class ColorPickerDialogListener implements View.OnClickListener {

   /**
    * Only its context is used, to build the FlagColorView; the dialog's own views use the
    * builder's themed context.
    */
   public final View anchorView;
   public final PlayerCustomView playerView;

   public ColorPickerDialogListener(PlayerCustomView t, View u) {
      playerView = t;
      anchorView = u;
   }

   /**
    * The clicked view argument is ignored; every call creates a fresh builder and layout, so
    * repeated clicks build separate dialogs.
    */
   @Override
   public final void onClick(View view) {
      androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.playerView.getContext(), R.style.CustomDialogTheme);
      // Themed by CustomDialogTheme; both the inflation and the pixel conversion below use this
      // context.
      Context context = builder.getContext();
      // Inflated without a parent; the root becomes the dialog
      // content.
      View dialogView = LayoutInflater.from(context).inflate(R.layout.colorpickerview_dialog_colorpicker, (ViewGroup) null, false);
      // missingId always holds the ID of the lookup about to run, so when a lookup yields null the
      // throw at the end names that exact view; for example, a null brightness frame leaves it at
      // brightnessSlideBarFrame.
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
                           // Link the alpha slider and the picker to each other
                           colorPickerView.attachAlphaSlider(alphaSlideBar);
                           // The picker's preference name is copied only when it is non-null, so a
                           // null name never overwrites the slider's own.
                           if (colorPickerView.getPreferenceName() != null) {
                              alphaSlideBar.setPreferenceName(colorPickerView.getPreferenceName());
                           }

                           // Link the brightness slider and the picker to each other
                           colorPickerView.attachBrightnessSlider(brightnessSlideBar);
                           if (colorPickerView.getPreferenceName() != null) {
                              brightnessSlideBar.setPreferenceName(colorPickerView.getPreferenceName());
                           }

                           builder.setView(dialogView);
                           builder.setTitle(R.string.choose_color);
                           String buttonText = this.playerView.getResources().getString(R.string.ok);
                           // The color is read when OK is pressed, not when the dialog opens, and
                           // is reported with fromUser true.
                           DialogInterface.OnClickListener positiveListener = (d, w) -> new ColorSelectedListener(this.playerView).onColorSelected(colorPickerView.getColorEnvelope(), true);
                           builder.setPositiveButton(buttonText, positiveListener);
                           buttonText = this.playerView.getResources().getString(R.string.cancel);
                           DismissClickListener dismissListener = new DismissClickListener();
                           builder.setNegativeButton(buttonText, dismissListener);
                           // The alpha slider stays attached, but its frame is hidden, so
                           // transparency cannot be changed from this dialog.
                           alphaSlideBarFrame.setVisibility(View.GONE);
                           // Converts 12 dp to pixels: at density 2.0 the spacer gets 24 px, and
                           // at 2.625 it gets 31.5, rounded to 32. It is set before show, so the
                           // first layout already uses it.
                           spaceBottom.getLayoutParams().height = Math.round(12 * context.getResources().getDisplayMetrics().density);
                           colorPickerView.setFlagView(new FlagColorView(this.anchorView.getContext()));
                           builder.show();
                           return;
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; the resource name of the pending ID goes into
      // the exception message.
      String resourceName = dialogView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
