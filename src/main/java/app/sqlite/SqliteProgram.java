/*
 * Declares closeable argument binding by index, with one method per SQL value type plus null.
 */
package app.sqlite;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {
    void bindBlob(int argIndex, byte[] value);

    void bindDouble(int argIndex, double value);

    void bindLong(int argIndex, long value);

    void bindNull(int argIndex);

    void bindString(int argIndex, String value);
}
