/*
 * Looks up one view of the player layout on demand, choosing the ID by an index fixed at
 * construction and searching the player view's tree on every invoke. It has the same raw Function0
 * shape as PlayerMenuViewFinder but covers a different set of IDs, so an index means a different
 * view in each class: index 0 is layoutConstraint here and menuContainersEnergy there.
 */
package misator.player.ui;

import android.view.View;

import com.quabetec.misator.R;
import com.quabetec.misator.view.PlayerCustomView;
import kotlin.jvm.functions.Function0;

//Looks up a view of the player layout, selected by index
public final class PlayerViewFinder implements Function0 {
   public final PlayerCustomView player_view;
   /**
    * Explicit cases cover 0–28; any other value reaches the default.
    */
   public final int view_finder_index;

   public PlayerViewFinder(PlayerCustomView player, int index) {
      this.view_finder_index = index;
      this.player_view = player;
   }

   /**
    * Nothing is cached; each call searches again, so a view removed from the tree later yields
    * null on the next call.
    */
   @Override
   public final Object invoke() {
      View view;
      switch(this.view_finder_index) {
         case 0:
            view = this.player_view.findViewById(R.id.layoutConstraint);
            break;
         case 1:
            view = this.player_view.findViewById(R.id.groupCommander);
            break;
         case 2:
            view = this.player_view.findViewById(R.id.diceFlipper);
            break;
         case 3:
            view = this.player_view.findViewById(R.id.groupEnergy);
            break;
         case 4:
            view = this.player_view.findViewById(R.id.viewContainerForAll);
            break;
         case 5:
            view = this.player_view.findViewById(R.id.edhClosedView);
            break;
         case 6:
            view = this.player_view.findViewById(R.id.edhOpenView);
            break;
         case 7:
            view = this.player_view.findViewById(R.id.imageEdh);
            break;
         case 8:
            view = this.player_view.findViewById(R.id.tLifeTemp);
            break;
         case 9:
            view = this.player_view.findViewById(R.id.tCounterInfectTemp);
            break;
         case 10:
            view = this.player_view.findViewById(R.id.tCounterEnergyTemp);
            break;
         case 11:
            view = this.player_view.findViewById(R.id.btnInfectMinus);
            break;
         case 12:
            view = this.player_view.findViewById(R.id.imageEnergy);
            break;
         case 13:
            view = this.player_view.findViewById(R.id.imageInfect);
            break;
         case 14:
            view = this.player_view.findViewById(R.id.tLife);
            break;
         case 15:
            view = this.player_view.findViewById(R.id.viewInfect);
            break;
         case 16:
            view = this.player_view.findViewById(R.id.viewEnergy);
            break;
         case 17:
            view = this.player_view.findViewById(R.id.viewEdh);
            break;
         case 18:
            // Indices 18–21, 23 and 24 hold imDice1 to imDice6 in order; 22 in between picks
            // tCounterInfect, so the dice IDs do not form one contiguous range.
            view = this.player_view.findViewById(R.id.imDice1);
            break;
         case 19:
            view = this.player_view.findViewById(R.id.imDice2);
            break;
         case 20:
            view = this.player_view.findViewById(R.id.imDice3);
            break;
         case 21:
            view = this.player_view.findViewById(R.id.imDice4);
            break;
         case 22:
            view = this.player_view.findViewById(R.id.tCounterInfect);
            break;
         case 23:
            view = this.player_view.findViewById(R.id.imDice5);
            break;
         case 24:
            view = this.player_view.findViewById(R.id.imDice6);
            break;
         case 25:
            view = this.player_view.findViewById(R.id.menuContainers);
            break;
         case 26:
            view = this.player_view.findViewById(R.id.imgPlus);
            break;
         case 27:
            view = this.player_view.findViewById(R.id.btnMenuContainers);
            break;
         case 28:
            view = this.player_view.findViewById(R.id.menuContainersInfect);
            break;
         // Index 29 and above, or any negative, returns menuContainersCommander.
         default:
            view = this.player_view.findViewById(R.id.menuContainersCommander);
      }

      // A null return means the ID is absent from the player's tree; callers cast the Object to
      // the view type they expect.
      return view;
   }
}
