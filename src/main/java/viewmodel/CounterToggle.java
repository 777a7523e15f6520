/*
 * invoke ignores the coroutine scope and passes playerId, enabled and kind unchanged to
 * setCounterEnabled. It returns that call's result, which is either the DAO write's value or the
 * coroutine-suspended marker that tells the caller to wait for resumption.
 */
package viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that switches a counter of a player on or off: kind 0 commander, 1 energy, 2
 * infect. The write runs with the coroutine's own continuation; the constructor's continuation is
 * the null the callers pass.
 */
public final class CounterToggle implements Function2 {
    public final PlayerViewModel viewModel;
    public final int playerId;
    public final boolean enabled;
    public final int kind;

    public CounterToggle(PlayerViewModel viewModel, int playerId, boolean enabled, Continuation continuation, int kind) {
        this.viewModel = viewModel;
        this.playerId = playerId;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return this.viewModel.setCounterEnabled(this.playerId, this.enabled, this.kind, (Continuation) continuation);
    }
}
