/*
 * Takes the repository from the application's component at construction and exposes its settings
 * LiveData as playerCount. Each write builds a GameStateCoroutine with a kind and a value. It
 * hands that block to y9.v_2.m with the view model's coroutine scope from t0_2.i and the IO
 * dispatcher.
 */
package app.game;

import kotlinx.coroutines.Dispatchers;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.t0_2;

import app.player.db.BrojPlayeraEntity;

import com.quabetec.misator.di.App;

import injection.AppComponent;

import viewmodel.PlayerRepository;

/**
 * The main screen's view model: the settings row (the player count is its playerId), the shared
 * player pick, and the writes of the main menu.
 */
public final class GameState extends AndroidViewModel {
    public final PlayerRepository playerPicker;
    public final LiveData<BrojPlayeraEntity> playerCount;
    /**
     * Resets done while this view model lives; the review is asked for on the second.
     */
    public int usageCount = 0;

    public GameState(Application application) {
        super(application);
        // application must be the App class. Any other Application fails this cast while the view
        // model is being created.
        AppComponent component = (AppComponent) ((App) application).b();
        this.playerPicker = component.playerRepository;
        this.playerCount = playerPicker.settings;
    }

    public final void setPlayerCount(int count) {
        // For example, setPlayerCount(4) runs kind 1, which ends in dao.updateSettings(4, 0,
        // continuation).
        y9.v_2.m(t0_2.i(this), Dispatchers.getIO(), new GameStateCoroutine(this, null, 1, count), 2);
    }

    /**
     * Stores the starting life and resets every player to it. Both writes take the value itself, so
     * their order does not matter.
     */
    public final void setStartingLife(int life) {
        y9.v_2.m(t0_2.i(this), Dispatchers.getIO(), new GameStateCoroutine(this, null, 2, life), 2);
        y9.v_2.m(t0_2.i(this), Dispatchers.getIO(), new GameStateCoroutine(this, null, 3, life), 2);
    }
}
