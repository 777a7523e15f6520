/*
 * Each block carries the view model, a kind and a value. invoke turns the kind into the second
 * argument of dao.updateSettings, which is 0, 1 or 2. The first argument is the value, or for kind
 * 0 the loaded starting life. The DAO call's result is returned unchanged, so a suspension in the
 * DAO suspends this block.
 */
package app.game;

import app.player.db.BrojPlayeraEntity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine block of GameState. Kind 0 resets every player to the stored starting life, 1 sets the
 * player count, 2 stores the starting life, 3 resets every player to value. Each kind ends in one
 * suspending DAO call that gets the block's continuation.
 */
public final class GameStateCoroutine implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final GameState vm;
    public final int kind;
    public final int value;

    /**
     * The three-argument form leaves value at 0. Only kind 0 ignores value, so only kind 0 fits
     * this form.
     */
    public GameStateCoroutine(GameState vm, Continuation continuation, int kind) {
        this(vm, continuation, kind, 0);
    }

    public GameStateCoroutine(GameState vm, Continuation continuation, int kind, int value) {
        this.vm = vm;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        switch (kind) {
            case 0:
                // getValue returns the last row the LiveData holds, and is null until a row has
                // been delivered.
                BrojPlayeraEntity settings = vm.playerCount.getValue();
                // Without a loaded row the seeded starting life, 20, is used.
                int life = settings != null ? settings.lifeResetCount : 20;
                // With a loaded row whose lifeResetCount is 30, this calls updateSettings(30, 1),
                // the same call kind 3 makes with value 30.
                return vm.playerPicker.dao.updateSettings(life, 1, continuation);
            case 1:
                return vm.playerPicker.dao.updateSettings(value, 0, continuation);
            case 2:
                return vm.playerPicker.dao.updateSettings(value, 2, continuation);
            default:
                return vm.playerPicker.dao.updateSettings(value, 1, continuation);
        }
    }
}
