/*
 * Packs three unrelated jobs into one Function1, chosen by kind, and the meaning of target, arg
 * and the invoke argument changes with it. For kind 1, target is a MainActivity and arg is its
 * root layout. Each settings row sent to this observer swaps the players fragment when the count
 * changes, refreshes the menu, and reapplies the ad and inset handling. For every other kind,
 * target is a PlayerDao, invoke receives a SQLiteConnection and arg is the row to insert. Kind 2
 * inserts a player, and any kind other than 1 and 2 inserts a settings row.
 */
package androidx.lifecycle;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.main.InsetsAndConsentListener;
import app.player.db.BrojPlayeraEntity;
import app.player.db.PlayerDao;
import app.player.db.PlayerEntity;
import app.players.Player1Fragment;
import app.players.Player2Fragment;
import app.players.Player3Fragment;
import app.players.PlayerFiveFragment;
import app.players.PlayerFourFragment;
import app.players.PlayerFragment;

import androidx.sqlite.SQLiteConnection;

import com.quabetec.misator.MainActivity;
import com.quabetec.misator.R;

import kotlin.jvm.functions.Function1;

/**
 * One function object whose behaviour kind picks. Kind 1 observes the settings row for MainActivity;
 * kinds 2 and 3 are the DAO's inserts of a player and of the settings row, run on Room's connection.
 */
public final class z0_2 implements Function1<Object, Object> {
    public final Object target;
    public final int kind;
    public final Object arg;
    /**
     * The player count this observer last showed; 0 before the first row.
     */
    public int shownCount = 0;

    public z0_2(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 1:
                // A null row passes the cast, and onSettings returns early for it.
                onSettings((BrojPlayeraEntity) obj);
                return kotlin.Unit.INSTANCE;
            case 2:
                ((PlayerDao) target).playerInsertAdapter.insert((SQLiteConnection) obj, (PlayerEntity) arg);
                return kotlin.Unit.INSTANCE;
            default:
                ((PlayerDao) target).brojPlayeraInsertAdapter.insert((SQLiteConnection) obj, (BrojPlayeraEntity) arg);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Shows the players screen for the stored count, then starts what the ads flag asks for: the
     * ad strip listener sizes or hides the strip, and consent is requested while no ad is loaded.
     */
    public final void onSettings(BrojPlayeraEntity settings) {
        if (settings == null) {
            return;
        }
        MainActivity activity = (MainActivity) target;
        View layout = (View) arg;
        // Only a change of count touches fragments. Rows that differ only in other columns, such
        // as the ads flag, leave the current screen in place.
        if (settings.playerId != shownCount) {
            shownCount = settings.playerId;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Fragment shown = fragmentManager.findFragmentById(R.id.playersContainer);
            // A new fragment is built on every count change. When the shown one is kept, the new
            // one serves only for its class and is then dropped.
            Fragment players = playersFragment(settings.playerId);
            // A screen the activity restored is kept when it already fits the count.
            if (shown == null || shown.getClass() != players.getClass()) {
                // commit schedules the replace to run later, so findFragmentById reports the new
                // fragment only after the transaction has run.
                fragmentManager.beginTransaction().replace(R.id.playersContainer, players).commit();
            }
            activity.updateMenuState();
        }
        activity.adsChecked = settings.ads;
        // A view holds one such listener, so each row replaces the previous
        // InsetsAndConsentListener instead of stacking another. requestApplyInsets then makes the
        // new one run with the current insets.
        ViewCompat.setOnApplyWindowInsetsListener(layout, new InsetsAndConsentListener(activity));
        ViewCompat.requestApplyInsets(layout);
        // initAds runs only while the flag is on and no banner has loaded. Rows that arrive after
        // a load do not start it again.
        if (settings.ads && !activity.getAdReady()) {
            activity.initAds(false);
        }
    }

    /**
     * Maps a count to its screen: counts 1 to 5 each get their own fragment, and any other count,
     * such as 6 or 0, gets PlayerFragment.
     */
    public static Fragment playersFragment(int count) {
        switch (count) {
            case 1:
                return new Player1Fragment();
            case 2:
                return new Player2Fragment();
            case 3:
                return new Player3Fragment();
            case 4:
                return new PlayerFourFragment();
            case 5:
                return new PlayerFiveFragment();
            default:
                return new PlayerFragment();
        }
    }
}
