/*
 * invoke ignores its scope and returns setEdhLife's result, which is either the DAO write's value
 * or the coroutine-suspended marker. slot must be 1 to 5, because setEdhLife indexes its kind
 * table with slot - 1; damage is stored exactly as given.
 */
package viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that stores commander damage: the new damage of one slot (1-5) of a player. The
 * write runs with the coroutine's own continuation; the constructor's continuation is the null
 * the caller passes.
 */
public final class SetLifeCoroutine implements Function2 {
    public final int playerId;
    public final int damage;
    public final int slot;
    public final PlayerViewModel viewModel;

    public SetLifeCoroutine(int playerId, int damage, int slot, PlayerViewModel viewModel, Continuation continuation) {
        this.playerId = playerId;
        this.damage = damage;
        this.slot = slot;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return this.viewModel.setEdhLife(this.playerId, this.damage, this.slot, (Continuation) continuation);
    }
}
