/*
 * Defers one game-setup change until invoke() runs, so a menu can hand it to showLifeMenu or
 * collapseMenu and have it fire later. The step given at construction picks the change. Steps 0,
 * 1, 3, 4, 5 and 7 call setPlayerCount with 1, 4, 6, 2, 5 and 3. Steps 2, 6 and 8 call
 * setStartingLife with 40, 30 and 20. Any other step opens a CustomLifeDialog. Each branch returns
 * Unit.INSTANCE, since a Function0 must yield a value.
 */
package app.main;


import app.game.GameState;
import app.life.CustomLifeDialog;

import com.quabetec.misator.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {
    /**
     * Step numbers don't follow the values they set. MenuClickListener, for example, passes 4 to
     * get two players and 9 to reach the dialog.
     */
    public final int step;
    public final MainActivity activity;

    public ActionCallback(MainActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        // The view model is fetched from the activity on each invoke rather than kept in a field,
        // so the change goes to whatever the activity returns at that moment.
        switch (step) {
            case 0: {
                int initial = MainActivity.initialValue;
                GameState mainViewModel = activity.getMainViewModel();
                mainViewModel.setPlayerCount(1);
                return unit;
            }
            case 1: {
                int initial = MainActivity.initialValue;
                GameState mainViewModel = activity.getMainViewModel();
                mainViewModel.setPlayerCount(4);
                return unit;
            }
            case 2: {
                int initial = MainActivity.initialValue;
                GameState mainViewModel = activity.getMainViewModel();
                mainViewModel.setStartingLife(40);
                return unit;
            }
            case 3: {
                int initial = MainActivity.initialValue;
                GameState mainViewModel = activity.getMainViewModel();
                mainViewModel.setPlayerCount(6);
                return unit;
            }
            case 4: {
                int initial = MainActivity.initialValue;
                GameState mainViewModel = activity.getMainViewModel();
                mainViewModel.setPlayerCount(2);
                return unit;
            }
            case 5: {
                int initial = MainActivity.initialValue;
                GameState mainViewModel = activity.getMainViewModel();
                mainViewModel.setPlayerCount(5);
                return unit;
            }
            case 6: {
                int initial = MainActivity.initialValue;
                GameState mainViewModel = activity.getMainViewModel();
                mainViewModel.setStartingLife(30);
                return unit;
            }
            case 7: {
                int initial = MainActivity.initialValue;
                GameState mainViewModel = activity.getMainViewModel();
                mainViewModel.setPlayerCount(3);
                return unit;
            }
            case 8: {
                int initial = MainActivity.initialValue;
                GameState mainViewModel = activity.getMainViewModel();
                mainViewModel.setStartingLife(20);
                return unit;
            }
            default: {
                int initial = MainActivity.initialValue;
                androidx.fragment.app.DialogFragment fragment = new CustomLifeDialog();
                androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // getClass() dereferences the manager, so a null manager fails with a
                // NullPointerException here instead of inside show.
                supportFragmentManager.getClass();
                // Each invoke creates and shows a fresh dialog instance with no tag.
                fragment.show(supportFragmentManager, null);
                return unit;
            }
        }
    }
}
