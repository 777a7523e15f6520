/*
 * Fragment-level component that holds only the application's AppComponent, stored at construction.
 * It implements the shop, dice-menu and player fragment injector interfaces, so one instance can
 * be cast to whichever of them a fragment asks for.
 */
package di;

import app.dice.DiceMenuFragmentInjector;
import app.players.Player1Injector;
import app.players.Player2Injector;
import app.players.Player3Injector;
import app.players.PlayerFiveFragmentInjector;
import app.players.PlayerFourFragmentInjector;
import app.players.PlayerFragmentInjector;
import app.shop.ShopFragmentInjector;

import injection.AppComponent;

/**
 * The fragment component: it only hands the fragments the application component.
 */
public final class FragmentComponentImpl implements Player1Injector, Player2Injector, Player3Injector, PlayerFourFragmentInjector, PlayerFiveFragmentInjector, PlayerFragmentInjector, ShopFragmentInjector, DiceMenuFragmentInjector {
    public final AppComponent singletonComponent;

    public FragmentComponentImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
