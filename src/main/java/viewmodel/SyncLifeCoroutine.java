/*
 * Packs one setCounterValue call into a two-argument coroutine block so that it can be launched.
 * The block ignores its scope argument and forwards only its fields plus the continuation it is
 * invoked with.
 */
package viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that stores one counter of a player: type 2 life, 1 infect, 0 energy. The write
 * runs with the coroutine's own continuation; the constructor's continuation is the null the
 * callers pass.
 */
public final class SyncLifeCoroutine implements Function2 {
    public final int playerId;
    public final int value;
    public final int type;
    public final PlayerViewModel viewModel;

    /**
     * The continuation argument is never stored or read.
     */
    public SyncLifeCoroutine(int playerId, int value, int type, PlayerViewModel viewModel, Continuation continuation) {
        this.playerId = playerId;
        this.value = value;
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Passes on whatever setCounterValue returns, including Kotlin's suspension marker if the
        // write suspends.
        return this.viewModel.setCounterValue(this.playerId, this.value, this.type, (Continuation) continuation);
    }
}
