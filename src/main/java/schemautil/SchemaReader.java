/*
 * TableInfo.read gets the table's columns, foreign keys and indices from the connection; wrapping
 * them lets the result be compared with an expected TableSchema.
 */
package schemautil;

import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

import schema.TableSchema;

/** Reads a table's schema as found in the database. */
public final class SchemaReader {
    public static TableSchema readTable(SQLiteConnection connection, String tableName) {
        return new TableSchema(TableInfo.read(connection, tableName));
    }
}
