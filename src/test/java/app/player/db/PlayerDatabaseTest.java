/*
 * Runs the Room database PlayerBaza against a real file: first-start seeding, migration from a
 * version 1 file, the DAO's range guards, reset, colour updates, counter flags and the LiveData
 * reads. Every test opens the database through PlayerBaza.ALL_MIGRATIONS.getDatabase. Suspending
 * DAO calls are driven with await, and background results are polled with waitFor. The After
 * method closes the file and clears the static instance, so each test starts from its own
 * database.
 */
package app.player.db;

import static com.quabetec.misator.shell.ShellTestBase.await;
import static com.quabetec.misator.shell.ShellTestBase.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.quabetec.misator.data.PlayerBaza;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import text.TextUtil;

/** The database jobs, run on the file PlayerBaza.ALL_MIGRATIONS.getDatabase opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerDatabaseTest {
    /**
     * Robolectric's application, whose database directory holds the player_baza file.
     */
    final Context context = RuntimeEnvironment.getApplication();
    PlayerBaza db;

    @After
    public void close() {
        if (db != null) {
            db.close();
        }
        // Clearing the static instance keeps the next test's getDatabase call from handing back
        // this closed database.
        PlayerBaza.instance = null;
    }

    BrojPlayeraEntity settings() throws InterruptedException {
        // Reads the settings row as a read-only call outside a transaction. The result is null
        // while the row does not exist, which the seeding wait relies on.
        return (BrojPlayeraEntity) await(c -> DBUtil.performSuspending(db, true, false, new BrojPlayeraQueries(false, 2), c));
    }

    PlayerEntity player(int id) throws InterruptedException {
        // Gives null for an id with no row, as player(7) shows.
        return (PlayerEntity) await(c -> TextUtil.loadPlayer(db.getDao(), id, c));
    }

    /** Opens a fresh file; the seeding runs in the background, and the settings row is its last insert. */
    PlayerDao openSeeded() throws Exception {
        db = PlayerBaza.ALL_MIGRATIONS.getDatabase(context);
        // Waiting for the settings row is enough because it is inserted last; a player row could
        // already be there while seeding is still running.
        waitFor(() -> settings() != null);
        return db.getDao();
    }

    /**
     * The five opponent colours are concatenated, so a mismatch in any slot fails one comparison.
     */
    static void assertColours(PlayerEntity p, String own, String e1, String e2, String e3, String e4, String e5) {
        assertEquals(own, p.bojaBackground);
        assertEquals(e1 + e2 + e3 + e4 + e5, p.edh1Background + p.edh2Background + p.edh3Background + p.edh4Background + p.edh5Background);
    }

    @Test
    public void freshOpenSeedsSixPlayersAndTheSettingsRow() throws Exception {
        openSeeded();
        // The seeded row has id 2 and starting life 20; the other fields are compared through
        // equals as a whole.
        assertEquals(new BrojPlayeraEntity(2, 20, true, false, 0, false), settings());
        for (int id = 1; id <= 6; id++) {
            PlayerEntity p = player(id);
            assertEquals(20, p.lifeTotal);
            assertEquals(0, p.lifeInfect + p.lifeCommander + p.lifeEnergy + p.edh1Life + p.edh5Life);
            assertFalse(p.counterInfect || p.counterCommander || p.counterEnergy);
        }
        // A player's opponent colours are the other players' own colours in id order, skipping its
        // own. Player 4 (zelena), for example, sees plava, crvena, zuta, teal and siva from
        // players 1, 2, 3, 5 and 6.
        assertColours(player(1), "plava", "crvena", "zuta", "zelena", "teal", "siva");
        assertColours(player(4), "zelena", "plava", "crvena", "zuta", "teal", "siva");
        assertColours(player(6), "siva", "plava", "crvena", "zuta", "zelena", "teal");
        // Only ids 1 to 6 are seeded.
        assertNull(player(7));
    }

    @Test
    public void versionOneFileMigratesToFiveAndPassesTheSchemaCheck() throws Exception {
        // The file uses the name that getDatabase opens, so the hand-built version 1 file is the
        // one that gets upgraded.
        File file = context.getDatabasePath("player_baza");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The version 1 schema has no opponent columns on players, and the settings table has only
        // three columns.
        old.execSQL("CREATE TABLE `player_table` (`id_playera` INTEGER NOT NULL, `life_total` INTEGER NOT NULL, `life_infect` INTEGER NOT NULL, `life_commander` INTEGER NOT NULL, `life_energy` INTEGER NOT NULL, `counter_infect` INTEGER NOT NULL, `counter_commander` INTEGER NOT NULL, `counter_energy` INTEGER NOT NULL, `boja_background` TEXT, PRIMARY KEY(`id_playera`))");
        old.execSQL("CREATE TABLE `broj_playera_table` (`broj_playera_id` INTEGER NOT NULL, `life_reset_broj` INTEGER NOT NULL, `oglasi` INTEGER NOT NULL, PRIMARY KEY(`broj_playera_id`))");
        old.execSQL("INSERT INTO player_table VALUES (1, 17, 2, 0, 3, 1, 0, 1, 'teal')");
        old.execSQL("INSERT INTO broj_playera_table VALUES (4, 30, 0)");
        // Marking the file as version 1 makes Room run every migration from 1 to the current
        // version when it opens the file.
        old.setVersion(1);
        old.close();

        db = PlayerBaza.ALL_MIGRATIONS.getDatabase(context);
        PlayerEntity p = player(1);
        assertEquals(17, p.lifeTotal);
        assertEquals(2, p.lifeInfect);
        assertTrue(p.counterInfect && p.counterEnergy && !p.counterCommander);
        // The columns added by the migrations start at 0 for life. The opponent colours get
        // crvena, zuta, zelena, teal and siva, even though the player's own colour is teal.
        assertEquals(0, p.edh1Life + p.edh2Life + p.edh3Life + p.edh4Life + p.edh5Life);
        assertColours(p, "teal", "crvena", "zuta", "zelena", "teal", "siva");
        // The old row's 4, 30 and 0 reappear as 4, 30 and false; the later fields take their
        // defaults.
        assertEquals(new BrojPlayeraEntity(4, 30, false, false, 0, false), settings());
        // An upgraded file is not a first start: nothing is seeded.
        assertNull(player(2));
    }

    @Test
    public void lifeChangesHonourTheirRanges() throws Exception {
        PlayerDao dao = openSeeded();
        // In each pair, the first value sits at the edge of its range and the second is out of
        // range and must be ignored. The pairs are 999 and 1000 or -999 and -1000 for the total
        // (type 3), 99 and 100 for infect (type 6), -99 and -100 for energy (type 0), and 21 and
        // 100 for the first opponent (type 2).
        await(c -> dao.updateLife(1, 999, 3, c));
        await(c -> dao.updateLife(1, 1000, 3, c));
        await(c -> dao.updateLife(2, -999, 3, c));
        await(c -> dao.updateLife(2, -1000, 3, c));
        await(c -> dao.updateLife(3, 99, 6, c));
        await(c -> dao.updateLife(3, 100, 6, c));
        await(c -> dao.updateLife(3, -99, 0, c));
        await(c -> dao.updateLife(3, -100, 0, c));
        await(c -> dao.updateLife(4, 21, 2, c));
        await(c -> dao.updateLife(4, 100, 2, c));
        // Type 7 writes the fifth opponent's life.
        await(c -> dao.updateLife(4, 5, 7, c));
        assertEquals(999, player(1).lifeTotal);
        assertEquals(-999, player(2).lifeTotal);
        assertEquals(99, player(3).lifeInfect);
        assertEquals(-99, player(3).lifeEnergy);
        assertEquals(21, player(4).edh1Life);
        assertEquals(5, player(4).edh5Life);
        // The starting life has the same -999..999 guard.
        await(c -> dao.updateSettings(40, 2, c));
        await(c -> dao.updateSettings(1000, 2, c));
        // The 1000 is rejected, so the starting life stays at 40.
        assertEquals(40, settings().lifeResetCount);
    }

    @Test
    public void resetSetsEveryLifeTotalAndClearsTheCounters() throws Exception {
        PlayerDao dao = openSeeded();
        // Players 2 and 5 get non-zero values, and player 5 gets a counter flag, so the reset has
        // something to clear.
        await(c -> dao.updateLife(2, 7, 3, c));
        await(c -> dao.updateLife(2, 4, 6, c));
        await(c -> dao.updateLife(5, 9, 5, c));
        await(c -> dao.updateCounter(5, 1, true, c));
        // The first call brings every life total to 30. The second, with 4 and 0, keeps the totals
        // at 30 and moves the settings row's id to 4.
        await(c -> dao.updateSettings(30, 1, c));
        await(c -> dao.updateSettings(4, 0, c));
        for (int id = 1; id <= 6; id++) {
            PlayerEntity p = player(id);
            assertEquals(30, p.lifeTotal);
            assertEquals(0, p.lifeInfect + p.lifeEnergy + p.edh1Life + p.edh2Life + p.edh3Life + p.edh4Life + p.edh5Life);
        }
        // Reset leaves the counter flags alone; the player count is the settings row's id.
        assertTrue(player(5).counterEnergy);
        assertEquals(4, settings().playerId);
    }

    @Test
    public void colourChangeReachesThePlayerAndItsOpponents() throws Exception {
        PlayerDao dao = openSeeded();
        // Player 2 turns #FF123456: opponents below it see it as their first opponent, those above as their second.
        await(c -> dao.updatePlayerColor(2, "#FF123456", c));
        await(c -> dao.updatePlayerEdh2(1, "#FF123456", c));
        await(c -> dao.updatePlayerEdh1(3, "#FF123456", c));
        // Player 2's own colour does not touch its opponent list, which still begins with player
        // 1's plava.
        assertColours(player(2), "#FF123456", "plava", "zuta", "zelena", "teal", "siva");
        assertEquals("#FF123456", player(1).edh2Background);
        assertEquals("#FF123456", player(3).edh1Background);
        // Opponent slots 3 to 5 each have their own update method.
        await(c -> dao.updatePlayerEdh3(4, "x", c));
        await(c -> dao.updatePlayerEdh4(4, "y", c));
        await(c -> dao.updatePlayerEdh5(4, "z", c));
        assertColours(player(4), "zelena", "plava", "crvena", "x", "y", "z");
    }

    @Test
    public void countersToggleOnAndOff() throws Exception {
        PlayerDao dao = openSeeded();
        // The updateCounter type picks the flag. The off call shows that type 1 is the energy
        // flag: switching it off clears energy only.
        await(c -> dao.updateCounter(3, 0, true, c));
        await(c -> dao.updateCounter(3, 1, true, c));
        await(c -> dao.updateCounter(3, 2, true, c));
        PlayerEntity on = player(3);
        assertTrue(on.counterCommander && on.counterEnergy && on.counterInfect);
        await(c -> dao.updateCounter(3, 1, false, c));
        PlayerEntity off = player(3);
        assertTrue(off.counterCommander && !off.counterEnergy && off.counterInfect);
        // Flags are per player, so player 3's changes leave player 2 untouched.
        assertFalse(player(2).counterCommander);
    }

    @Test
    public void observableReadsSkipNullAndFollowTheTables() throws Exception {
        PlayerDao dao = openSeeded();
        List<Object> players = new ArrayList<>();
        List<Object> rows = new ArrayList<>();
        // Observes id 7 before any row exists, to show that a missing row emits nothing.
        LiveData<PlayerEntity> seventh = dao.playerLiveData(7);
        seventh.observeForever(players::add);
        // Deleting the settings row in a write transaction sets up the same empty case for
        // settingsLiveData.
        await(c -> DBUtil.performSuspending(db, false, true, (Function1<SQLiteConnection, Object>) conn -> {
            SQLite.execSQL(conn, "DELETE FROM broj_playera_table");
            return Unit.INSTANCE;
        }, c));
        LiveData<BrojPlayeraEntity> settings = dao.settingsLiveData();
        settings.observeForever(rows::add);
        // Twenty-five rounds of idling the main looper with 20 ms sleeps, about half a second in
        // all, let the background queries run and post. An emitted null would land in the lists.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Both reads ran and found nothing; nothing was passed on.
        assertTrue(players.isEmpty() && rows.isEmpty());

        PlayerEntity added = new PlayerEntity(7, 20, 0, 0, 0, false, false, false, "teal", 0, 0, 0, 0, 0, "plava", "crvena", "zuta", "zelena", "siva");
        await(c -> dao.insertPlayer(added, c));
        // setAds runs while the settings table is empty, so it changes nothing; the row inserted
        // next keeps its own third field, true.
        await(c -> dao.setAds(false, c));
        BrojPlayeraEntity row = new BrojPlayeraEntity(3, 40, true, false, 0, false);
        await(c -> DBUtil.performSuspending(db, false, true, (Function1<SQLiteConnection, Object>) conn -> {
            // The insert adapter writes on the connection that performSuspending hands in, inside
            // a write transaction.
            dao.brojPlayeraInsertAdapter.insert(conn, row);
            return Unit.INSTANCE;
        }, c));
        // Compares the last emission only, since earlier emissions can follow intermediate table
        // changes.
        waitFor(() -> !players.isEmpty() && !rows.isEmpty());
        assertEquals(added, players.get(players.size() - 1));
        assertEquals(row, rows.get(rows.size() - 1));

        // setAds(false) turns the third field false, and the commander-damage setter turns the
        // fourth true; the LiveData must re-emit after these writes.
        await(c -> dao.setAds(false, c));
        await(c -> dao.setDeductLifeOnCommanderDamage(true, c));
        waitFor(() -> rows.get(rows.size() - 1).equals(new BrojPlayeraEntity(3, 40, false, true, 0, false)));
    }
}
