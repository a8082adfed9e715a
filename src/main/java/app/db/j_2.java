package app.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.sqlite.h_2;

// Update/delete adapter whose query text is m() and whose binding is s().
public abstract class j_2 extends EntityDeletionOrUpdateAdapter<Object> {

    public j_2(c0_2 database, int kind) {
        super(database);
    }

    public abstract String m();

    public abstract void s(h_2 statement, Object obj);

    @Override
    protected final String createQuery() {
        return m();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object obj) {
        s(new h_2(statement), obj);
    }
}
