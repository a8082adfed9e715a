package app.sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

// The statement an insertion adapter binds an entity to.
public final class h_2 {
    public final SupportSQLiteStatement a;

    public h_2(SupportSQLiteStatement statement) {
        this.a = statement;
    }

    public void m(int index, long value) {
        a.bindLong(index, value);
    }

    public void i(int index, String value) {
        a.bindString(index, value);
    }

    public void q(int index) {
        a.bindNull(index);
    }
}
