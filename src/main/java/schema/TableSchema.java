/*
 * Two routes lead to a TableInfo: one builds it from expected ColumnSchema values, and the other
 * wraps what SchemaReader read from the database. An expected table and a found table can then be
 * compared with equals.
 */
package schema;

import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Wraps an androidx.room.util.TableInfo; equality, hash and text are the TableInfo's.
 */
public final class TableSchema {
    public final TableInfo tableInfo;

    /**
     * The column map holds ColumnSchema values; each becomes a TableInfo.Column.
     */
    public TableSchema(String name, Map columns, Set foreignKeys, Set indices) {
        // The LinkedHashMap keeps the caller's column order in the built TableInfo.
        Map<String, TableInfo.Column> converted = new LinkedHashMap<>();
        for (Object entry : columns.entrySet()) {
            Map.Entry column = (Map.Entry) entry;
            // Keys must be Strings and values ColumnSchema, or the casts throw ClassCastException.
            converted.put((String) column.getKey(), ((ColumnSchema) column.getValue()).toColumn());
        }
        this.tableInfo = new TableInfo(name, converted, foreignKeys, indices);
    }

    public TableSchema(TableInfo tableInfo) {
        this.tableInfo = tableInfo;
    }

    @Override
    public final boolean equals(Object other) {
        // Anything that is not a TableSchema is unequal.
        return other instanceof TableSchema && this.tableInfo.equals(((TableSchema) other).tableInfo);
    }

    @Override
    public final int hashCode() {
        return this.tableInfo.hashCode();
    }

    @Override
    public final String toString() {
        return this.tableInfo.toString();
    }
}
