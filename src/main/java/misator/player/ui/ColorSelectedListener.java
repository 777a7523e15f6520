package misator.player.ui;

import com.quabetec.misator.view.PlayerCustomView;

import viewmodel.PlayerViewModel;

public final class ColorSelectedListener implements n8.a_2 {
   public final PlayerCustomView playerView;

   public ColorSelectedListener(PlayerCustomView a) { this.playerView = a; }

   @Override
   public final void a(k8.b_2 colorEnvelope) {
      PlayerViewModel viewModel = this.playerView.viewModel;
      if (viewModel != null) {
         // Stores the picked color as '#' plus the envelope's hex. Ignored while the view has no
         // view model.
         viewModel.setPlayerColor(this.playerView.playerIndex, "#" + colorEnvelope.b);
      }
   }
}
