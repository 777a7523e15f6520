/*
 * Supplies one view from the player layout, with the view chosen by an index fixed at construction
 * and looked up again on each invoke. It implements the raw Function0, so callers receive an
 * Object to cast, and findViewById yields null when the layout lacks that ID.
 */
package misator.player.ui;

import android.view.View;

import com.quabetec.misator.R;
import com.quabetec.misator.view.PlayerCustomView;
import kotlin.jvm.functions.Function0;

//Looks up a view of the player layout, selected by index
public final class PlayerMenuViewFinder implements Function0 {
   public final PlayerCustomView player_view;
   /**
    * Indices 0–23 each pick a distinct ID; every other value, negatives included, falls to the
    * default.
    */
   public final int view_finder_index;

   public PlayerMenuViewFinder(PlayerCustomView player, int index) {
      this.view_finder_index = index;
      this.player_view = player;
   }

   /**
    * No result is cached, so each call repeats the search through the player's view tree; index
    * 13, for example, searches for flowColors every time.
    */
   @Override
   public final Object invoke() {
      View view;
      // The switch reads the final field, so the same instance always yields the same ID.
      switch(this.view_finder_index) {
         case 0:
            view = this.player_view.findViewById(R.id.menuContainersEnergy);
            break;
         case 1:
            view = this.player_view.findViewById(R.id.menuContainersColors);
            break;
         case 2:
            view = this.player_view.findViewById(R.id.imBackgroundTransparentFragment);
            break;
         case 3:
            view = this.player_view.findViewById(R.id.imgEnergyPlus);
            break;
         case 4:
            view = this.player_view.findViewById(R.id.menuColorRed);
            break;
         case 5:
            view = this.player_view.findViewById(R.id.menuColorBlue);
            break;
         case 6:
            view = this.player_view.findViewById(R.id.menuColorYellow);
            break;
         case 7:
            view = this.player_view.findViewById(R.id.menuColorDarkGreen);
            break;
         case 8:
            view = this.player_view.findViewById(R.id.btnPlus);
            break;
         case 9:
            view = this.player_view.findViewById(R.id.menuColorGray);
            break;
         case 10:
            view = this.player_view.findViewById(R.id.menuColorLightGreen);
            break;
         case 11:
            view = this.player_view.findViewById(R.id.menuColorBlack);
            break;
         case 12:
            view = this.player_view.findViewById(R.id.menuCustomColorPicker);
            break;
         case 13:
            view = this.player_view.findViewById(R.id.flowColors);
            break;
         case 14:
            view = this.player_view.findViewById(R.id.imgEnergyMinus);
            break;
         case 15:
            view = this.player_view.findViewById(R.id.imgMinus);
            break;
         case 16:
            view = this.player_view.findViewById(R.id.btnEnergyPlus);
            break;
         case 17:
            view = this.player_view.findViewById(R.id.btnMinus);
            break;
         case 18:
            view = this.player_view.findViewById(R.id.btnEnergyMinus);
            break;
         case 19:
            view = this.player_view.findViewById(R.id.imgInfectPlus);
            break;
         case 20:
            view = this.player_view.findViewById(R.id.imgInfectMinus);
            break;
         case 21:
            view = this.player_view.findViewById(R.id.btnInfectPlus);
            break;
         case 22:
            view = this.player_view.findViewById(R.id.tCounterEnergy);
            break;
         case 23:
            view = this.player_view.findViewById(R.id.groupMain);
            break;
         // Reached for 24 and above or any negative index; 30, for example, returns groupInfect.
         default:
            view = this.player_view.findViewById(R.id.groupInfect);
      }

      // Returned as Object because Function0 is raw; a caller expecting a specific view type must
      // cast, and null means the ID is not in the tree.
      return view;
   }
}
