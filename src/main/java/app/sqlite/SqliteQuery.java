/*
 * Pairs SQL text with a bindTo step that writes the query's arguments into a SqliteProgram.
 */
package app.sqlite;

public interface SqliteQuery {
    String getSql();
    void bindTo(SqliteProgram sqliteProgram);
}
