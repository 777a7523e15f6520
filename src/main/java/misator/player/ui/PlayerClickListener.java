/*
 * Routes a click to one player action chosen by a fixed index: changing life, infect or energy,
 * opening menus or the picker, toggling counters, setting preset colors, or switching settings
 * mode. Counter toggles and preset colors go through the player's view model and do nothing when
 * it is null. A toggle flips the view's own flag first, then launches a CounterToggle on the IO
 * dispatcher with the new value, so the view and the stored state change together.
 */
package misator.player.ui;

import kotlinx.coroutines.Dispatchers;

import android.view.View;

import androidx.lifecycle.t0_2;

import com.quabetec.misator.view.PlayerCustomView;

import viewmodel.CounterToggle;
import viewmodel.PlayerViewModel;

import y9.v_2;

//Handles clicks on the player's controls, selected by index
public final class PlayerClickListener implements View.OnClickListener {
   /**
    * Fixed at construction, so one listener instance always performs the same action.
    */
   public final int action_index;
   public final PlayerCustomView player_view;

   public PlayerClickListener(PlayerCustomView player, int index) {
      this.action_index = index;
      this.player_view = player;
   }

   @Override
   public final void onClick(View view) {
      // Locals are reused: once the switch has picked a case, index is overwritten with the
      // player's index, since the action index is no longer needed.
      int index = this.action_index;
      PlayerCustomView player = this.player_view;
      switch (index) {
         case 0:
            player.incrementLife();
            break;
         case 1:
            player.decrementLife();
            break;
         case 2:
            PlayerCustomView.incrementInfect(player);
            break;
         case 3:
            PlayerCustomView.decrementInfect(player);
            break;
         case 4:
            PlayerCustomView.incrementEnergy(player);
            break;
         case 5:
            PlayerCustomView.decrementEnergy(player);
            break;
         case 6:
            PlayerCustomView.toggleMenu(player);
            break;
         case 7:
            //Toggle the infect counter
            PlayerViewModel infectViewModel = this.player_view.viewModel;
            if (infectViewModel != null) {
               // The flag flips only when a view model exists, so without one the click leaves the
               // view unchanged; the flipped value is what CounterToggle receives.
               player.hasInfect = !player.hasInfect;
               index = player.playerIndex;
               v_2.m(t0_2.i(infectViewModel), Dispatchers.getIO(), new CounterToggle(infectViewModel, index, player.hasInfect, null, 2), 2);
            }
            break;
         case 8:
            //Toggle the commander counter
            PlayerViewModel commanderViewModel = player.viewModel;
            if (commanderViewModel != null) {
               player.hasCommander = !player.hasCommander;
               index = player.playerIndex;
               // Same pattern as the infect toggle, using the commander flag; CounterToggle gets 0
               // here, where infect passes 2 and energy passes 1.
               v_2.m(t0_2.i(commanderViewModel), Dispatchers.getIO(), new CounterToggle(commanderViewModel, index, player.hasCommander, null, 0), 2);
            }
            break;
         case 9:
            //Toggle the energy counter
            PlayerViewModel energyViewModel = player.viewModel;
            if (energyViewModel != null) {
               // Energy version of the toggle, passing the new hasEnergy value.
               player.hasEnergy = !player.hasEnergy;
               index = player.playerIndex;
               v_2.m(t0_2.i(energyViewModel), Dispatchers.getIO(), new CounterToggle(energyViewModel, index, player.hasEnergy, null, 1), 2);
            }
            break;
         case 10:
            PlayerCustomView.showColorPicker(player);
            break;
         case 11:
            //Click on red color
            PlayerViewModel redViewModel = player.viewModel;
            if (redViewModel != null) {
               index = player.playerIndex;
               // Preset colors pass a fixed name string, while the custom picker passes a
               // '#'-prefixed hex code through the same setPlayerColor.
               redViewModel.setPlayerColor(index, "crvena");
            }
            break;
         case 12:
            //Click on blue color
            PlayerViewModel blueViewModel = player.viewModel;
            if (blueViewModel != null) {
               index = player.playerIndex;
               blueViewModel.setPlayerColor(index, "plava");
            }
            break;
         case 13:
            //Click on yellow color
            PlayerViewModel yellowViewModel = player.viewModel;
            if (yellowViewModel != null) {
               index = player.playerIndex;
               yellowViewModel.setPlayerColor(index, "zuta");
            }
            break;
         case 14:
            //Click on green color
            PlayerViewModel greenViewModel = player.viewModel;
            if (greenViewModel != null) {
               index = player.playerIndex;
               greenViewModel.setPlayerColor(index, "zelena");
            }
            break;
         case 15:
            //Click on gray color
            PlayerViewModel grayViewModel = player.viewModel;
            if (grayViewModel != null) {
               index = player.playerIndex;
               grayViewModel.setPlayerColor(index, "siva");
            }
            break;
         case 16:
            //Click on teal color
            PlayerViewModel tealViewModel = player.viewModel;
            if (tealViewModel != null) {
               index = player.playerIndex;
               tealViewModel.setPlayerColor(index, "teal");
            }
            break;
         case 17:
            //Click on black color
            PlayerViewModel blackViewModel = player.viewModel;
            if (blackViewModel != null) {
               index = player.playerIndex;
               blackViewModel.setPlayerColor(index, "black");
            }
            break;
         case 18:
            PlayerCustomView.toggleSettingsMode(player);
            break;
         default:
            // Any index outside 0–18, negatives included, calls showEdhOpened.
            PlayerCustomView.showEdhOpened(player);
      }

   }
}
