/*
 * Creates, drops and checks the Room schema of the player database, which is at version 5 and
 * holds two tables. createTables builds player_table, broj_playera_table and the room_master_table
 * record. validateSchema rebuilds the expected layout of each table in code, compares it with what
 * is read from the open connection and reports the first mismatch. onDatabaseOpened hands the
 * connection to the database's invalidation tracker, and beforeMigration clears FTS sync triggers.
 */
package app.player.db;

import com.quabetec.misator.data.PlayerBaza_Impl;
import com.google.android.gms.internal.play_billing.o1_2;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import androidx.room.util.DBUtil;
import checks.NullChecks;
import dbopen.DbOpenDelegate;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;
import schema.ColumnSchema;
import schema.TableSchema;

public final class PlayerDbCallback extends DbOpenDelegate {
    /**
     * Database instance whose invalidation tracker is started once a connection opens.
     */
    public final PlayerBaza_Impl db;

    public PlayerDbCallback(PlayerBaza_Impl playerBaza_Impl) {
        // Schema version 5. The first hash is the identity that createTables stores into
        // room_master_table, so the two strings must change together.
        super(5, "733c18c34149d5cf2685ab8960425a17", "eb6ccb73490d7de7c0dbceac84f849e1");
        this.db = playerBaza_Impl;
    }

    @Override
    public final void createTables(SQLiteConnection connection) {
        NullChecks.checkParameter(connection, "connection");
        // id_playera is the primary key, and boja_background is the only column that may hold
        // NULL; the five player_edh background columns are NOT NULL TEXT.
        o1_2.h(connection, "CREATE TABLE IF NOT EXISTS `player_table` (`id_playera` INTEGER NOT NULL, `life_total` INTEGER NOT NULL, `life_infect` INTEGER NOT NULL, `life_commander` INTEGER NOT NULL, `life_energy` INTEGER NOT NULL, `counter_infect` INTEGER NOT NULL, `counter_commander` INTEGER NOT NULL, `counter_energy` INTEGER NOT NULL, `boja_background` TEXT, `player_edh_1_life` INTEGER NOT NULL, `player_edh_2_life` INTEGER NOT NULL, `player_edh_3_life` INTEGER NOT NULL, `player_edh_4_life` INTEGER NOT NULL, `player_edh_5_life` INTEGER NOT NULL, `player_edh_1_background` TEXT NOT NULL, `player_edh_2_background` TEXT NOT NULL, `player_edh_3_background` TEXT NOT NULL, `player_edh_4_background` TEXT NOT NULL, `player_edh_5_background` TEXT NOT NULL, PRIMARY KEY(`id_playera`))");
        o1_2.h(connection, "CREATE TABLE IF NOT EXISTS `broj_playera_table` (`broj_playera_id` INTEGER NOT NULL, `life_reset_broj` INTEGER NOT NULL, `oglasi` INTEGER NOT NULL, `deductLifeOnCommanderDamage` INTEGER NOT NULL, `whatsNew` INTEGER NOT NULL, `consentAllowed` INTEGER NOT NULL, PRIMARY KEY(`broj_playera_id`))");
        o1_2.h(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 of room_master_table records the schema identity hash, and INSERT OR REPLACE
        // keeps a single row even when this runs again.
        o1_2.h(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '733c18c34149d5cf2685ab8960425a17')");
    }

    @Override
    public final void dropTables(SQLiteConnection connection) {
        NullChecks.checkParameter(connection, "connection");
        // Only the two app tables are dropped; room_master_table is left in place.
        o1_2.h(connection, "DROP TABLE IF EXISTS `player_table`");
        o1_2.h(connection, "DROP TABLE IF EXISTS `broj_playera_table`");
    }

    @Override
    public final void onDatabaseCreated(SQLiteConnection connection) {
        NullChecks.checkParameter(connection, "connection");
    }

    @Override
    public final void onDatabaseOpened(SQLiteConnection connection) {
        NullChecks.checkParameter(connection, "connection");
        // Hands the opened connection to the database so its invalidation tracker can begin
        // working on this connection.
        this.db.initInvalidationTracker(connection);
    }

    @Override
    public final void afterMigration(SQLiteConnection connection) {
        NullChecks.checkParameter(connection, "connection");
    }

    @Override
    public final void beforeMigration(SQLiteConnection connection) {
        NullChecks.checkParameter(connection, "connection");
        // Clears Room's FTS sync triggers from the connection before any migration step runs.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult validateSchema(SQLiteConnection connection) {
        NullChecks.checkParameter(connection, "connection");
        Map linkedHashMap = new LinkedHashMap();
        // Expected columns are listed in table order. The first argument is 1 only for the
        // primary-key column, and the final flag is true for each NOT NULL column, so it is false
        // only for boja_background.
        linkedHashMap.put("id_playera", new ColumnSchema(1, 1, "id_playera", "INTEGER", null, true));
        linkedHashMap.put("life_total", new ColumnSchema(0, 1, "life_total", "INTEGER", null, true));
        linkedHashMap.put("life_infect", new ColumnSchema(0, 1, "life_infect", "INTEGER", null, true));
        linkedHashMap.put("life_commander", new ColumnSchema(0, 1, "life_commander", "INTEGER", null, true));
        linkedHashMap.put("life_energy", new ColumnSchema(0, 1, "life_energy", "INTEGER", null, true));
        linkedHashMap.put("counter_infect", new ColumnSchema(0, 1, "counter_infect", "INTEGER", null, true));
        linkedHashMap.put("counter_commander", new ColumnSchema(0, 1, "counter_commander", "INTEGER", null, true));
        linkedHashMap.put("counter_energy", new ColumnSchema(0, 1, "counter_energy", "INTEGER", null, true));
        linkedHashMap.put("boja_background", new ColumnSchema(0, 1, "boja_background", "TEXT", null, false));
        linkedHashMap.put("player_edh_1_life", new ColumnSchema(0, 1, "player_edh_1_life", "INTEGER", null, true));
        linkedHashMap.put("player_edh_2_life", new ColumnSchema(0, 1, "player_edh_2_life", "INTEGER", null, true));
        linkedHashMap.put("player_edh_3_life", new ColumnSchema(0, 1, "player_edh_3_life", "INTEGER", null, true));
        linkedHashMap.put("player_edh_4_life", new ColumnSchema(0, 1, "player_edh_4_life", "INTEGER", null, true));
        linkedHashMap.put("player_edh_5_life", new ColumnSchema(0, 1, "player_edh_5_life", "INTEGER", null, true));
        linkedHashMap.put("player_edh_1_background", new ColumnSchema(0, 1, "player_edh_1_background", "TEXT", null, true));
        linkedHashMap.put("player_edh_2_background", new ColumnSchema(0, 1, "player_edh_2_background", "TEXT", null, true));
        linkedHashMap.put("player_edh_3_background", new ColumnSchema(0, 1, "player_edh_3_background", "TEXT", null, true));
        linkedHashMap.put("player_edh_4_background", new ColumnSchema(0, 1, "player_edh_4_background", "TEXT", null, true));
        linkedHashMap.put("player_edh_5_background", new ColumnSchema(0, 1, "player_edh_5_background", "TEXT", null, true));
        // The expected table carries only the column map and two empty sets, and equals against
        // the table read from the connection must hold for validation to pass.
        TableSchema expectedPlayerTable = new TableSchema("player_table", linkedHashMap, new LinkedHashSet(), new LinkedHashSet());
        TableSchema foundPlayerTable = schemautil.SchemaReader.readTable(connection, "player_table");
        if (!expectedPlayerTable.equals(foundPlayerTable)) {
            // Returns at the first mismatch, so broj_playera_table is not checked when
            // player_table already differs; the message prints both the expected and the found
            // layouts.
            return new RoomOpenDelegate.ValidationResult(false, "player_table(com.quabetec.misator.data.PlayerEntity).\n Expected:\n" + expectedPlayerTable + "\n Found:\n" + foundPlayerTable);
        }
        Map linkedHashMap3 = new LinkedHashMap();
        // The same column rules apply here: broj_playera_id is the only primary-key column, every
        // column is NOT NULL and the booleans are stored as INTEGER.
        linkedHashMap3.put("broj_playera_id", new ColumnSchema(1, 1, "broj_playera_id", "INTEGER", null, true));
        linkedHashMap3.put("life_reset_broj", new ColumnSchema(0, 1, "life_reset_broj", "INTEGER", null, true));
        linkedHashMap3.put("oglasi", new ColumnSchema(0, 1, "oglasi", "INTEGER", null, true));
        linkedHashMap3.put("deductLifeOnCommanderDamage", new ColumnSchema(0, 1, "deductLifeOnCommanderDamage", "INTEGER", null, true));
        linkedHashMap3.put("whatsNew", new ColumnSchema(0, 1, "whatsNew", "INTEGER", null, true));
        linkedHashMap3.put("consentAllowed", new ColumnSchema(0, 1, "consentAllowed", "INTEGER", null, true));
        TableSchema expectedCountTable = new TableSchema("broj_playera_table", linkedHashMap3, new LinkedHashSet(), new LinkedHashSet());
        TableSchema foundCountTable = schemautil.SchemaReader.readTable(connection, "broj_playera_table");
        if (expectedCountTable.equals(foundCountTable)) {
            // Success is reported only when both tables match.
            return new RoomOpenDelegate.ValidationResult(true, null);
        }
        return new RoomOpenDelegate.ValidationResult(false, "broj_playera_table(com.quabetec.misator.data.BrojPlayeraEntity).\n Expected:\n" + expectedCountTable + "\n Found:\n" + foundCountTable);
    }
}
