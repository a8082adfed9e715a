/*
 * An abstract SQLite open-helper callback whose constructor only forwards the schema version to
 * the framework callback.
 */
package app.db;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class DatabaseCallback extends SupportSQLiteOpenHelper.Callback {
    public DatabaseCallback(int version) {
        super(version);
    }
}
