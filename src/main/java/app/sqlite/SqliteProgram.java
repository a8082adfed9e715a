/*
 * Parameter-binding interface for a compiled SQLite program: bind a blob, double, long, null or
 * string at an index, then close it.
 */
package app.sqlite;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {
    void bindBlob2(int index, byte[] value);

    void bindDouble2(int index, double value);

    void bindLong2(int index, long value);

    void bindNull2(int index);

    void bindString2(int index, String value);
}
