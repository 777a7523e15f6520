/*
 * Handles three menu actions for the dice fragment, chosen by actionId: going back, opening the
 * coin flip screen in the full-screen container with a back-stack entry, or picking a random
 * player and then going back. Each branch acts only when the fragment's host activity is a
 * MainActivity; otherwise the click does nothing.
 */
package app.dice;

import androidx.fragment.app.FragmentActivity;

import android.view.View;


import app.player.db.BrojPlayeraEntity;

import coinflip.CoinFlipFragment;

import com.quabetec.misator.MainActivity;
import com.quabetec.misator.R;

import fragments.BaseFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.game.GameState;

import kotlin.random.Random;

import state.PlayerState;

public final class MenuClickListener implements View.OnClickListener {
    // 0: back, 1: open the coin flip screen, otherwise: pick a random player and go back
    public final int actionId;
    public final DiceMenuFragment fragment;

    public MenuClickListener(DiceMenuFragment diceMenuFragment, int i) {
        this.actionId = i;
        this.fragment = diceMenuFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                FragmentActivity backHost = fragment.getHostActivity();
                // A null host or a host of another type gives null, and the click is ignored.
                MainActivity backActivity = backHost instanceof MainActivity ? (MainActivity) backHost : null;
                if (backActivity != null) {
                    backActivity.handleBack();
                }
                break;
            case 1:
                FragmentActivity coinFlipHost = fragment.getHostActivity();
                MainActivity coinFlipActivity = coinFlipHost instanceof MainActivity ? (MainActivity) coinFlipHost : null;
                if (coinFlipActivity != null) {
                    FragmentManager fragmentHost = coinFlipActivity.getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentHost.beginTransaction();
                    transaction.replace(R.id.fullScreenFragmentContainer, new CoinFlipFragment());
                    // The back-stack entry lets the back action undo the replace and return to the
                    // dice menu.
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
                break;
            default:
                BaseFragment hostFragment = fragment;
                FragmentActivity pickHost = hostFragment.getHostActivity();
                MainActivity pickActivity = pickHost instanceof MainActivity ? (MainActivity) pickHost : null;
                if (pickActivity != null) {
                    GameState mainViewModel = pickActivity.getMainViewModel();
                    // An unset value reads as no player count
                    Object countValue = mainViewModel.playerCount.getValue();
                    Object notSet = null;
                    BrojPlayeraEntity brojPlayeraEntity = (BrojPlayeraEntity) (countValue == notSet ? null : countValue);
                    // nextInt excludes its upper end, as the dice roll also relies on. With
                    // playerId 4, bound is 5 and the pick is 1 to 4. An unset count reads as one player.
                    int bound = (brojPlayeraEntity != null ? brojPlayeraEntity.playerId : 1) + 1;
                    Random random = Random.Default;
                    int playerNumber = random.nextInt(1, bound);
                    // The count is read a second time to choose the lower bound of the second
                    // value. A count of 1 gives nextInt(1, 6), that is 1 to 5. Any other count
                    // gives nextInt(3, 6), that is 3 to 5, and that includes an unset count, which
                    // reads as 0 here rather than 1 as above.
                    Object countValueAgain = mainViewModel.playerCount.getValue();
                    BrojPlayeraEntity brojPlayeraEntityAgain = (BrojPlayeraEntity) (countValueAgain == notSet ? null : countValueAgain);
                    mainViewModel.playerPicker.playerState.setValue(new PlayerState(playerNumber, random.nextInt((brojPlayeraEntityAgain != null ? brojPlayeraEntityAgain.playerId : 0) == 1 ? 1 : 3, 6)));
                }
                // The new player state is set before going back, so whatever the back action leads
                // to can already see it.
                FragmentActivity returnHost = hostFragment.getHostActivity();
                MainActivity returnActivity = returnHost instanceof MainActivity ? (MainActivity) returnHost : null;
                if (returnActivity != null) {
                    returnActivity.handleBack();
                    break;
                }
                break;
        }
    }
}
