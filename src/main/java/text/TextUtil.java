/*
 * Gives Java callers a single call, with an explicit continuation, that loads one player through
 * Room's DBUtil.performSuspending.
 */
package text;

import androidx.room.util.DBUtil;

import app.player.db.PlayerDao;
import app.player.db.PlayerQueries;

import kotlin.coroutines.Continuation;

public final class TextUtil {
    /** Loads the player with this id, or null; a read-only call outside a transaction. */
    public static Object loadPlayer(PlayerDao dao, int id, Continuation continuation) {
        // A suspended call returns the coroutine-suspended marker and later resumes continuation
        // with the row.
        return DBUtil.performSuspending(dao.db, true, false, new PlayerQueries(id, 3), continuation);
    }
}
