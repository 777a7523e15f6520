/*
 * Runs one single-row UPDATE that writes a background text into a chosen column of player_table
 * for one player id. caseIndex picks the column. invoke receives the SQLiteConnection, prepares
 * the statement, binds the text and the id, steps it once and closes it in a finally block before
 * returning Unit.
 */
package app.player.db;

import checks.NullChecks;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PlayerEdhBackgroundUpdate implements Function1 {
    /**
     * Selects the target column, and the mapping is not in numeric order: 0 writes
     * player_edh_5_background, 1 player_edh_4, 2 player_edh_2, 3 player_edh_3 and 4 player_edh_1.
     * Any other value, negative ones included, writes boja_background.
     */
    public final int caseIndex;
    public final String backgroundValue;
    public final int playerId;

    /**
     * The selector comes last in the argument list, after the value and the player id.
     */
    public PlayerEdhBackgroundUpdate(String backgroundValue, int playerId, int i) {
        this.caseIndex = i;
        this.backgroundValue = backgroundValue;
        this.playerId = playerId;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseIndex) {
            case 0:
                String backgroundValue = this.backgroundValue;
                // Each case copies the fields into locals first, and the cases differ only in the
                // column named in the SQL.
                int playerId = this.playerId;
                SQLiteConnection connection = (SQLiteConnection) arg;
                // The argument is cast to SQLiteConnection first, so a wrong type fails with
                // ClassCastException before this null check.
                NullChecks.checkParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("UPDATE player_table SET player_edh_5_background=? WHERE id_playera=?");
                try {
                    // Parameter 1 is the new background text and parameter 2 is the id_playera of
                    // the row. An id with no row updates nothing and raises no error.
                    statement.bindText(1, backgroundValue);
                    statement.bindLong(2, playerId);
                    // A single step executes the UPDATE; it returns no rows, so the result of step
                    // is not used.
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    // Closing in finally releases the prepared statement even when binding or
                    // stepping throws.
                    statement.close();
                }
            case 1:
                String backgroundValue2 = this.backgroundValue;
                int playerId2 = this.playerId;
                SQLiteConnection connection2 = (SQLiteConnection) arg;
                NullChecks.checkParameter(connection2, "_connection");
                SQLiteStatement statement2 = connection2.prepare("UPDATE player_table SET player_edh_4_background=? WHERE id_playera=?");
                try {
                    statement2.bindText(1, backgroundValue2);
                    statement2.bindLong(2, playerId2);
                    statement2.step();
                    return Unit.INSTANCE;
                } finally {
                    statement2.close();
                }
            case 2:
                String backgroundValue3 = this.backgroundValue;
                int playerId3 = this.playerId;
                SQLiteConnection connection3 = (SQLiteConnection) arg;
                NullChecks.checkParameter(connection3, "_connection");
                SQLiteStatement statement3 = connection3.prepare("UPDATE player_table SET player_edh_2_background=? WHERE id_playera=?");
                try {
                    statement3.bindText(1, backgroundValue3);
                    statement3.bindLong(2, playerId3);
                    statement3.step();
                    return Unit.INSTANCE;
                } finally {
                    statement3.close();
                }
            case 3:
                String backgroundValue4 = this.backgroundValue;
                int playerId4 = this.playerId;
                SQLiteConnection connection4 = (SQLiteConnection) arg;
                NullChecks.checkParameter(connection4, "_connection");
                SQLiteStatement statement4 = connection4.prepare("UPDATE player_table SET player_edh_3_background=? WHERE id_playera=?");
                try {
                    statement4.bindText(1, backgroundValue4);
                    statement4.bindLong(2, playerId4);
                    statement4.step();
                    return Unit.INSTANCE;
                } finally {
                    statement4.close();
                }
            case 4:
                String backgroundValue5 = this.backgroundValue;
                int playerId5 = this.playerId;
                SQLiteConnection connection5 = (SQLiteConnection) arg;
                NullChecks.checkParameter(connection5, "_connection");
                SQLiteStatement statement5 = connection5.prepare("UPDATE player_table SET player_edh_1_background=? WHERE id_playera=?");
                try {
                    statement5.bindText(1, backgroundValue5);
                    statement5.bindLong(2, playerId5);
                    statement5.step();
                    return Unit.INSTANCE;
                } finally {
                    statement5.close();
                }
            // Reached for every caseIndex outside 0 to 4.
            default:
                String backgroundValue6 = this.backgroundValue;
                int playerId6 = this.playerId;
                SQLiteConnection connection6 = (SQLiteConnection) arg;
                NullChecks.checkParameter(connection6, "_connection");
                // boja_background is the one nullable background column in the schema; the
                // player_edh columns are declared NOT NULL.
                SQLiteStatement statement6 = connection6.prepare("UPDATE player_table SET boja_background=? WHERE id_playera=?");
                try {
                    statement6.bindText(1, backgroundValue6);
                    statement6.bindLong(2, playerId6);
                    statement6.step();
                    return Unit.INSTANCE;
                } finally {
                    statement6.close();
                }
        }
    }
}
