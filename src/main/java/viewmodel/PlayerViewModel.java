/*
 * Gets the shared PlayerRepository from the application's component, so all player screens read
 * and write through one DAO. Reads are Room LiveData. setPlayerColor launches its own writes,
 * while the other setters call the DAO directly with the continuation they are given;
 * CounterToggle and SetLifeCoroutine pass that continuation in from their coroutines.
 */
package viewmodel;

import kotlinx.coroutines.Dispatchers;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.t0_2;

import app.player.db.BrojPlayeraEntity;
import app.player.db.PlayerDao;
import app.player.db.PlayerEntity;

import com.quabetec.misator.di.App;

import injection.AppComponent;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import y9.v_2;

/**
 * View model of the player screens: the player rows, the commander-damage setting, the dice pick
 * (through the shared repository) and the writes of the panels.
 */
public final class PlayerViewModel extends AndroidViewModel {
    // PlayerLifeUpdate kinds of player_edh_1_life .. player_edh_5_life
    private static final int[] EDH_LIFE_KINDS = {2, 4, 1, 5, 7};

    public final PlayerRepository repository;
    /**
     * broj_playera_table's "commander damage also costs life" setting.
     */
    public final LiveData<Boolean> uiState;

    public PlayerViewModel(Application application) {
        super(application);
        // The application must be App and b() must return an AppComponent, or these casts throw
        // ClassCastException.
        AppComponent component = (AppComponent) ((App) application).b();
        this.repository = component.playerRepository;
        // The map runs for each settings emission, and only while uiState itself has an active
        // observer.
        this.uiState = Transformations.map(this.repository.settings, (Function1<BrojPlayeraEntity, Boolean>) settings -> settings.deductLifeOnCommanderDamage);
    }

    /**
     * Row id of player_table, emitted again whenever the table changes; never null.
     */
    public final LiveData<PlayerEntity> player(int id) {
        return this.repository.dao.playerLiveData(id);
    }

    /**
     * Stores a player's background and, in every other player's row, the EDH background slot that
     * stands for this player: slots count the other players in id order, so player p keeps player
     * id in slot id when id < p, else in slot id - 1.
     */
    public final void setPlayerColor(int playerId, String color) {
        PlayerDao dao = this.repository.dao;
        launch((scope, c) -> dao.updatePlayerColor(playerId, color, (Continuation) c));
        for (int p = 1; p <= 6; p++) {
            if (p != playerId) {
                // p changes on every pass, so the lambda captures this copy instead.
                int other = p;
                // Example: player 4's colour goes to slot 3 in the rows of players 1 to 3 and to
                // slot 4 in the rows of players 5 and 6.
                int slot = playerId < p ? playerId : playerId - 1;
                // Each row gets its own launch, so no write here waits on another.
                launch((scope, c) -> setEdhBackground(dao, other, slot, color, (Continuation) c));
            }
        }
    }

    /**
     * Type 2 writes life_total, 1 life_infect and 0 life_energy.
     */
    public final Object setCounterValue(int playerId, int value, int type, Continuation c) {
        // Any type other than 2 or 1, not just 0, writes kind 0.
        int kind = type == 2 ? 3 : (type == 1 ? 6 : 0);
        return this.repository.dao.updateLife(playerId, value, kind, c);
    }

    /**
     * Commander damage taken from the opponent in slot 1-5.
     */
    public final Object setEdhLife(int playerId, int value, int slot, Continuation c) {
        // Slot 1 reads index 0 and kind 2, and slot 5 reads kind 7; a slot outside 1-5 throws
        // ArrayIndexOutOfBoundsException.
        return this.repository.dao.updateLife(playerId, value, EDH_LIFE_KINDS[slot - 1], c);
    }

    /**
     * Kind 0 commander, 1 energy, 2 infect.
     */
    public final Object setCounterEnabled(int playerId, boolean enabled, int kind, Continuation c) {
        // kind goes to updateCounter unchanged.
        return this.repository.dao.updateCounter(playerId, kind, enabled, c);
    }

    private static Object setEdhBackground(PlayerDao dao, int playerId, int slot, String color, Continuation c) {
        // setPlayerColor produces only slots 1-5 for ids 1-6, and any other slot writes EDH slot
        // 5.
        switch (slot) {
            case 1:
                return dao.updatePlayerEdh1(playerId, color, c);
            case 2:
                return dao.updatePlayerEdh2(playerId, color, c);
            case 3:
                return dao.updatePlayerEdh3(playerId, color, c);
            case 4:
                return dao.updatePlayerEdh4(playerId, color, c);
            default:
                return dao.updatePlayerEdh5(playerId, color, c);
        }
    }

    // Runs one write on Dispatchers.IO in viewModelScope
    private void launch(Function2 block) {
        v_2.m(t0_2.i(this), Dispatchers.getIO(), block, 2);
    }
}
