/*
 * Stores a color chosen in the picker dialog as the player's color. The envelope's hex code gets a
 * leading '#', so FF336699 is stored as #FF336699, under the player's index. With no view model,
 * the choice is dropped.
 */
package misator.player.ui;

import com.quabetec.misator.view.PlayerCustomView;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import viewmodel.PlayerViewModel;

public final class ColorSelectedListener implements ColorEnvelopeListener {
   public final PlayerCustomView playerView;

   public ColorSelectedListener(PlayerCustomView a) { this.playerView = a; }

   @Override
   public final void onColorSelected(ColorEnvelope colorEnvelope, boolean fromUser) {
      PlayerViewModel viewModel = this.playerView.viewModel;
      if (viewModel != null) {
         viewModel.setPlayerColor(this.playerView.playerIndex, "#" + colorEnvelope.getHexCode());
      }
   }
}
