/*
 * Abstract Room open delegate that makes each RoomOpenDelegate callback final and forwards it,
 * with its connection, to an abstract method of its own. The schema check returns the subclass's
 * result unchanged. Subclasses implement only these methods, so Room's order of calls reaches them
 * as is, e.g. the pre-migration step before the post-migration one.
 */
package dbopen;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

/**
 * Bridges androidx.room.RoomOpenDelegate under the method names PlayerDbCallback uses; each of
 * Room's callbacks calls its own-named counterpart.
 */
public abstract class DbOpenDelegate extends RoomOpenDelegate {
    /**
     * The version and both hashes go to RoomOpenDelegate unchanged; Room uses the version to
     * decide whether to create or migrate the database.
     */
    public DbOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void createTables(SQLiteConnection connection);

    public abstract void dropTables(SQLiteConnection connection);

    public abstract void onDatabaseCreated(SQLiteConnection connection);

    public abstract void onDatabaseOpened(SQLiteConnection connection);

    public abstract void afterMigration(SQLiteConnection connection);

    public abstract void beforeMigration(SQLiteConnection connection);

    /**
     * The result tells Room whether the opened schema matches; an invalid result makes Room fail
     * the open or migration with an error.
     */
    public abstract RoomOpenDelegate.ValidationResult validateSchema(SQLiteConnection connection);

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        createTables(connection);
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        dropTables(connection);
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        onDatabaseCreated(connection);
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        onDatabaseOpened(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        afterMigration(connection);
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        beforeMigration(connection);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        return validateSchema(connection);
    }
}
