/*
 * Supplies Room with SQL text and parameter binding for delete or update statements over several
 * entity types. The kind field picks one of five cases (0 to 3 and default) in both createQuery
 * and bind, so a query and its binding layout always come from the same case. Room binds each
 * entity through bind before executing the statement. The entity passed in must match the kind:
 * kind 0 takes TimeRange, 1 StringPair, 2 FileRecord, 3 PageEntry, and any other value TimedKey,
 * or the casts fail.
 */
package app.sync;

import app.file.FileRecord;
import app.pair.StringPair;
import strings.StringDecoder;

import model.PageEntry;
import model.TimedKey;

import app.db.c0_2;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SyncQueryBinder extends EntityDeletionOrUpdateAdapter<Object> {
    /**
     * Must agree with the entity type handed to bind, because it selects both the SQL and the
     * cast.
     */
    public final int kind;
    public final Object owner;

    public SyncQueryBinder(Object obj, c0_2 dbConnection, int i) {
        super(dbConnection);
        this.kind = i;
        this.owner = obj;
    }

    /**
     * Returns the decoded SQL for the current kind; the parameter count it declares must match
     * what bind fills for that kind.
     */
    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return StringDecoder.decode("");
            case 1:
                return StringDecoder.decode("");
            case 2:
                return StringDecoder.decode("");
            case 3:
                return StringDecoder.decode("");
            default:
                return StringDecoder.decode("");
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        long j;
        switch (this.kind) {
            case 0:
                // Only start is bound; end and network are not used by this kind.
                j = ((TimeRange) obj).start;
                sqliteStatement.bindLong(1, j);
                return;
            case 1:
                StringPair stringPair = (StringPair) obj;
                // first goes to both parameter 1 and parameter 3, so the statement uses that value
                // twice; second fills parameter 2.
                sqliteStatement.bindString(1, stringPair.getFirst());
                sqliteStatement.bindString(2, stringPair.getSecond());
                sqliteStatement.bindString(3, stringPair.getFirst());
                return;
            case 2:
                // Booleans are bound as 0/1, missing values as NULL.
                FileRecord fileRecord = (FileRecord) obj;
                String str = fileRecord.name;
                if (str == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, str);
                }
                // path is bound without a null check at parameter 2 and again at parameter 7.
                sqliteStatement.bindString(2, fileRecord.path);
                Long l = fileRecord.size;
                if (l == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindLong(3, l.longValue());
                }
                Integer num = fileRecord.pageCount;
                if (num == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindLong(4, (long) num.intValue());
                }
                // For example favorite = true binds 1 at index 5, and locked = null binds NULL at
                // index 6.
                Boolean bool = fileRecord.favorite;
                Integer num2 = null;
                Integer num3;
                if (bool == null) {
                    num3 = null;
                } else if (bool.booleanValue()) {
                    num3 = Integer.valueOf(1);
                } else {
                    num3 = Integer.valueOf(0);
                }
                if (num3 == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindLong(5, (long) num3.intValue());
                }
                Boolean bool2 = fileRecord.locked;
                if (bool2 != null) {
                    if (bool2.booleanValue()) {
                        num2 = Integer.valueOf(1);
                    } else {
                        num2 = Integer.valueOf(0);
                    }
                }
                if (num2 == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindLong(6, (long) num2.intValue());
                }
                sqliteStatement.bindString(7, fileRecord.path);
                return;
            case 3:
                // Shares the single-parameter binding below with the default case.
                j = ((PageEntry) obj).getPageId();
                break;
            default:
                j = ((TimedKey) obj).getOffset();
                break;
        }
        // Reached only by kind 3 and the default, each binding one long at index 1.
        sqliteStatement.bindLong(1, j);
    }
}
