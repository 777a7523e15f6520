/*
 * Runs one statement against broj_playera_table on the SQLiteConnection passed to invoke. The two
 * updates have no WHERE clause, so they change every row. The select reads only the first row and
 * maps six columns by name into a BrojPlayeraEntity. Every statement is closed in finally, even
 * when binding or stepping throws.
 */
package app.player.db;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import checks.NullChecks;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import statements.StatementColumns;

/**
 * caseIndex picks the query on the settings row: 0 stores deductLifeOnCommanderDamage, 1 stores
 * oglasi (ads shown), and any other index loads the row.
 */
public final class BrojPlayeraQueries implements Function1 {
    public final int caseIndex;
    /**
     * Read only by the two update cases; the select ignores it.
     */
    public final boolean on;

    public BrojPlayeraQueries(boolean on, int i) {
        this.caseIndex = i;
        this.on = on;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseIndex) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) arg;
                NullChecks.checkParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("UPDATE broj_playera_table SET deductLifeOnCommanderDamage = ?");
                try {
                    // SQLite has no boolean type, so true is stored as 1 and false as 0.
                    statement.bindLong(1, this.on ? 1 : 0);
                    // One step runs the whole UPDATE. Its return value is not needed, because an
                    // update yields no row.
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    // Closing in finally releases the statement even if step throws, after the
                    // return value has been computed.
                    statement.close();
                }
            case 1:
                SQLiteConnection connection2 = (SQLiteConnection) arg;
                NullChecks.checkParameter(connection2, "_connection");
                SQLiteStatement statement2 = connection2.prepare("UPDATE broj_playera_table SET oglasi = ?");
                try {
                    statement2.bindLong(1, this.on ? 1 : 0);
                    statement2.step();
                    return Unit.INSTANCE;
                } finally {
                    statement2.close();
                }
            default:
                // Loads the settings row, or null before the first start has seeded it
                SQLiteConnection connection3 = (SQLiteConnection) arg;
                NullChecks.checkParameter(connection3, "_connection");
                SQLiteStatement statement3 = connection3.prepare("SELECT * FROM broj_playera_table");
                try {
                    Object obj = null;
                    // step returns false on an empty table, which leaves obj null.
                    if (statement3.step()) {
                        // Columns are found by name, so their order in the table does not matter.
                        // Integers are read as long and narrowed to int, and any nonzero flag
                        // reads as true, so a stored 2 gives true.
                        obj = new BrojPlayeraEntity(
                                (int) statement3.getLong(StatementColumns.indexOrThrow(statement3, "broj_playera_id")),
                                (int) statement3.getLong(StatementColumns.indexOrThrow(statement3, "life_reset_broj")),
                                statement3.getLong(StatementColumns.indexOrThrow(statement3, "oglasi")) != 0,
                                statement3.getLong(StatementColumns.indexOrThrow(statement3, "deductLifeOnCommanderDamage")) != 0,
                                (int) statement3.getLong(StatementColumns.indexOrThrow(statement3, "whatsNew")),
                                statement3.getLong(StatementColumns.indexOrThrow(statement3, "consentAllowed")) != 0
                        );
                    }
                    return obj;
                } finally {
                    statement3.close();
                }
        }
    }
}
