/*
 * Returns the zero-based index of the named result column; Room's helper throws
 * IllegalArgumentException when the statement has no such column.
 */
package statements;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** Bridges SQLiteStatementUtil.getColumnIndexOrThrow under the name its callers use. */
public final class StatementColumns {
    public static int indexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
