/*
 * Compiled statement that adds insert and update/delete execution to parameter binding.
 */
package app.sqlite;

public interface SqliteStatement extends SqliteProgram {
    long executeInsert();

    int executeUpdateDelete();
}
