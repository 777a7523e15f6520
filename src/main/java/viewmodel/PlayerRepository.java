/*
 * Everything is fixed in the constructor, so every view model holding this instance shares one
 * DAO, one settings LiveData and one playerState.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.player.db.BrojPlayeraEntity;
import app.player.db.PlayerDao;

import com.quabetec.misator.data.PlayerBaza;

import state.PlayerState;

/**
 * The one source the view models share: the DAO, the settings row and the dice menu's player pick.
 */
public final class PlayerRepository {
    public final PlayerDao dao;
    /**
     * The random-player pick of the dice menu; every player screen reads it.
     */
    public final MutableLiveData<PlayerState> playerState = new MutableLiveData<>();
    /**
     * Room's LiveData, queried again when its table changes while it is observed; playerState
     * above holds null until a value is first set.
     */
    public final LiveData<BrojPlayeraEntity> settings;

    public PlayerRepository(PlayerBaza database) {
        this.dao = database.getDao();
        this.settings = dao.settingsLiveData();
    }
}
