/*
 * Base for the app's Room databases, building the open helper by hand from what subclasses supply:
 * table names and CREATE statements. Version 1 and a hash of those statements form Room's identity
 * check. The helper runs every statement on a new file, drops every listed table on a destructive
 * migration, and accepts any existing schema. The invalidation tracker and clearAllTables work
 * over the same table list.
 */
package app.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

// The app's Room databases extend this: tables() names their tables, schema() creates them.
public abstract class c0_2 extends RoomDatabase {

    protected abstract String[] tables();

    protected abstract String[] schema();

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final String[] schema = schema();
        final String[] tables = tables();
        // Both identity hashes are the hex hashCode of the joined statements, so any edit to a
        // CREATE string changes the identity Room stores and compares on open, while the version
        // stays at 1.
        final String hash = Integer.toHexString(String.join(";", schema).hashCode());
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                for (String sql : schema) {
                    db.execSQL(sql);
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : tables) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Records the open database in the inherited mDatabase field and starts the
                // invalidation tracker on it; table observers get change notifications only after
                // this step.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Every schema passes validation, so a file whose tables differ from schema()
                // still opens without error.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, hash, hash);
        // The callers name three databases by the package name and a hidden suffix: one file each, by database class.
        String file = config.name == null ? null : config.name + "-" + getClass().getSuperclass().getSimpleName();
        // The rebuilt configuration replaces the one Room passed in, using the suffixed file name
        // and this callback. For example, config.name app with a concrete class whose superclass
        // is Store gives app-Store, while a class extending this one directly gets app-c0_2. A
        // null name keeps the database in memory.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(file)
                .callback(callback)
                .build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both shadow-table and view maps are empty, so the tracker watches exactly the names from
        // tables().
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), tables());
    }

    @Override
    public void clearAllTables() {
        // Deletion runs off the main thread inside one transaction. Afterwards a full WAL
        // checkpoint and VACUUM shrink the file, but VACUUM is skipped while an outer transaction
        // is still open, because SQLite refuses it inside one.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            for (String table : tables()) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
