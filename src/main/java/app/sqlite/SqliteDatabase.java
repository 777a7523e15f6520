/*
 * Declares a closeable database handle covering transactions, compiled statements, raw SQL, cursor
 * queries built from SqliteQuery, and write-ahead logging.
 */
package app.sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {
    void beginTransaction();
    void setTransactionSuccessful();
    void endTransaction();
    SupportSQLiteStatement compileStatement(String sql);
    void updateSql(Object[] array);

    boolean isOpen();
    boolean isReadOnly();

    void clearCaches();

    /**
     * The SqliteQuery supplies both the SQL text and the bindTo step.
     */
    Cursor query(SqliteQuery sqliteQuery);

    boolean enableWriteAheadLogging();

    void execSQL(String sql);

    boolean inTransaction();

    void beginTransactionNonExclusive();
    void yieldIfContended();
}
