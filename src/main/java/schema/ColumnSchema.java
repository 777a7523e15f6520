/*
 * Keeps one column's six facts as final fields and builds Room's column only when toColumn is
 * called, which TableSchema does for every entry of its column map.
 */
package schema;

import androidx.room.util.TableInfo;

/**
 * Holds one expected column in the argument order PlayerDbCallback uses and builds the matching
 * androidx.room.util.TableInfo.Column.
 */
public final class ColumnSchema {
    public final int primaryKeyPosition;
    public final int createdFrom;
    public final String name;
    public final String type;
    public final String defaultValue;
    public final boolean notNull;

    public ColumnSchema(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.primaryKeyPosition = primaryKeyPosition;
        this.createdFrom = createdFrom;
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.notNull = notNull;
    }

    public final TableInfo.Column toColumn() {
        // Reorders into TableInfo.Column's own argument order; a primaryKeyPosition of 0 marks a
        // column outside the primary key.
        return new TableInfo.Column(this.name, this.type, this.notNull, this.primaryKeyPosition, this.defaultValue, this.createdFrom);
    }
}
