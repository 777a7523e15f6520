/*
 * Runs when Room creates the database file and starts the seeding in a GlobalScope coroutine on
 * the IO dispatcher. The coroutine gets the database through PlayerBaza.ALL_MIGRATIONS.getDatabase
 * with the stored context and passes it to ProfileInstallerCallback.seedPlayers.
 */
package app.database;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.quabetec.misator.data.PlayerBaza;

import app.profileinstaller.ProfileInstallerCallback;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Seeds the first-start rows when the database file is created. Variant 1 is the only one used.
 */
public final class RoomCallback extends RoomDatabase.Callback {
    public final Context context;

    public RoomCallback(int variant, Context context) {
        this.context = context;
    }

    /**
     * The seeding is launched on a background dispatcher and not awaited: the open still holds the
     * writer connection, so waiting here would never end.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // launch returns at once, so onCreate ends before any seed row is written. Readers can
        // first see empty tables, such as a null settings row.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> ProfileInstallerCallback.seedPlayers(PlayerBaza.ALL_MIGRATIONS.getDatabase(this.context), continuation));
    }
}
