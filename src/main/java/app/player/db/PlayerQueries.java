/*
 * Runs one of four statements on a SQLiteConnection passed to invoke, chosen by caseIndex and fed
 * by the single int value. Three of them are UPDATEs that return Unit, and the fourth is a lookup
 * that returns a PlayerEntity. Each case prepares its statement, binds value, steps and closes the
 * statement in a finally block, so the statement is released even when binding or reading throws.
 */
package app.player.db;

import checks.NullChecks;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import statements.StatementColumns;

public final class PlayerQueries implements Function1 {
    /**
     * 0 rewrites broj_playera_id, 1 resets life totals, 2 sets life_reset_broj, and any other
     * value loads one player.
     */
    public final int caseIndex;
    /**
     * The only input for every case: an id, a life total or a reset count, depending on caseIndex.
     */
    public final int value;

    public PlayerQueries(int value, int i) {
        this.caseIndex = i;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseIndex) {
            case 0:
                int value = this.value;
                SQLiteConnection connection = (SQLiteConnection) arg;
                NullChecks.checkParameter(connection, "_connection");
                // There is no WHERE clause, so every row of broj_playera_table gets the new id.
                SQLiteStatement statement = connection.prepare("UPDATE broj_playera_table SET broj_playera_id=?");
                try {
                    statement.bindLong(1, value);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            case 1:
                int value2 = this.value;
                SQLiteConnection connection2 = (SQLiteConnection) arg;
                NullChecks.checkParameter(connection2, "_connection");
                // Applies to every row of player_table: life_total becomes value, while infect,
                // energy and all five player_edh life columns drop to 0. life_commander, the
                // counter flags and the backgrounds are left as they are.
                SQLiteStatement statement2 = connection2.prepare("UPDATE player_table SET life_total=?,life_infect=0,life_energy=0,player_edh_1_life=0,player_edh_2_life=0,player_edh_3_life=0,player_edh_4_life=0,player_edh_5_life=0");
                try {
                    statement2.bindLong(1, value2);
                    statement2.step();
                    return Unit.INSTANCE;
                } finally {
                    statement2.close();
                }
            case 2:
                int value3 = this.value;
                SQLiteConnection connection3 = (SQLiteConnection) arg;
                NullChecks.checkParameter(connection3, "_connection");
                // The WHERE tests the bound value itself, not a column, so the update changes
                // every row or none; the same value is bound to both parameters.
                SQLiteStatement statement3 = connection3.prepare("UPDATE broj_playera_table SET life_reset_broj=? WHERE ? BETWEEN -999 AND 999");
                try {
                    statement3.bindLong(1, value3);
                    // Example: 20 lies between -999 and 999 and is stored, while 1000 fails the
                    // test and leaves the table unchanged without any error.
                    statement3.bindLong(2, value3);
                    statement3.step();
                    return Unit.INSTANCE;
                } finally {
                    statement3.close();
                }
            default:
                // Loads the player row with the given id, or null when there is none
                int value4 = this.value;
                SQLiteConnection connection4 = (SQLiteConnection) arg;
                NullChecks.checkParameter(connection4, "_connection");
                SQLiteStatement statement4 = connection4.prepare("SELECT * from player_table WHERE id_playera=?");
                try {
                    statement4.bindLong(1, value4);
                    Object obj = null;
                    // Column indices are looked up by name rather than taken from the SELECT *
                    // order. typeClass, typeName and typeLabel hold the indices of id_playera,
                    // life_total and life_infect.
                    int typeClass = StatementColumns.indexOrThrow(statement4, "id_playera");
                    int typeName = StatementColumns.indexOrThrow(statement4, "life_total");
                    int typeLabel = StatementColumns.indexOrThrow(statement4, "life_infect");
                    int lifeCommanderIndex = StatementColumns.indexOrThrow(statement4, "life_commander");
                    int lifeEnergyIndex = StatementColumns.indexOrThrow(statement4, "life_energy");
                    int counterInfectIndex = StatementColumns.indexOrThrow(statement4, "counter_infect");
                    int counterCommanderIndex = StatementColumns.indexOrThrow(statement4, "counter_commander");
                    int counterEnergyIndex = StatementColumns.indexOrThrow(statement4, "counter_energy");
                    int backgroundIndex = StatementColumns.indexOrThrow(statement4, "boja_background");
                    int edh1LifeIndex = StatementColumns.indexOrThrow(statement4, "player_edh_1_life");
                    int edh2LifeIndex = StatementColumns.indexOrThrow(statement4, "player_edh_2_life");
                    int edh3LifeIndex = StatementColumns.indexOrThrow(statement4, "player_edh_3_life");
                    int edh4LifeIndex = StatementColumns.indexOrThrow(statement4, "player_edh_4_life");
                    int edh5LifeIndex = StatementColumns.indexOrThrow(statement4, "player_edh_5_life");
                    int edh1BackgroundIndex = StatementColumns.indexOrThrow(statement4, "player_edh_1_background");
                    int edh2BackgroundIndex = StatementColumns.indexOrThrow(statement4, "player_edh_2_background");
                    int edh3BackgroundIndex = StatementColumns.indexOrThrow(statement4, "player_edh_3_background");
                    int edh4BackgroundIndex = StatementColumns.indexOrThrow(statement4, "player_edh_4_background");
                    int edh5BackgroundIndex = StatementColumns.indexOrThrow(statement4, "player_edh_5_background");
                    // Only the first row is read; id_playera is the primary key, so at most one
                    // row matches.
                    if (statement4.step()) {
                        // Columns are read as longs and narrowed to int. The three counter columns
                        // become booleans by comparing with 0. boja_background is checked for NULL
                        // first because it is the only nullable column, while the NOT NULL
                        // player_edh backgrounds are read directly.
                        obj = new PlayerEntity(
                                (int) statement4.getLong(typeClass),
                                (int) statement4.getLong(typeName),
                                (int) statement4.getLong(typeLabel),
                                (int) statement4.getLong(lifeCommanderIndex),
                                (int) statement4.getLong(lifeEnergyIndex),
                                ((int) statement4.getLong(counterInfectIndex)) != 0,
                                ((int) statement4.getLong(counterCommanderIndex)) != 0,
                                ((int) statement4.getLong(counterEnergyIndex)) != 0,
                                statement4.isNull(backgroundIndex) ? null : statement4.getText(backgroundIndex),
                                (int) statement4.getLong(edh1LifeIndex),
                                (int) statement4.getLong(edh2LifeIndex),
                                (int) statement4.getLong(edh3LifeIndex),
                                (int) statement4.getLong(edh4LifeIndex),
                                (int) statement4.getLong(edh5LifeIndex),
                                statement4.getText(edh1BackgroundIndex),
                                statement4.getText(edh2BackgroundIndex),
                                statement4.getText(edh3BackgroundIndex),
                                statement4.getText(edh4BackgroundIndex),
                                statement4.getText(edh5BackgroundIndex)
                        );
                    }
                    return obj;
                } finally {
                    statement4.close();
                }
        }
    }
}
