package app.sync;

import app.file.FileRecord;
import app.pair.StringPair;
import strings.StringDecoder;

import model.PageEntry;
import model.TimedKey;

import app.db.c0_2;
import app.db.j_2;

import app.sqlite.h_2;

public final class SyncQueryBinder extends j_2 {
    public final int kind;
    public final Object owner;

    public SyncQueryBinder(Object obj, c0_2 dbConnection, int i) {
        super(dbConnection, 0);
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final String m() {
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
    public final void s(h_2 sqliteStatement, Object obj) {
        long j;
        switch (this.kind) {
            case 0:
                j = ((TimeRange) obj).start;
                sqliteStatement.m(1, j);
                return;
            case 1:
                StringPair stringPair = (StringPair) obj;
                sqliteStatement.i(1, stringPair.getFirst());
                sqliteStatement.i(2, stringPair.getSecond());
                sqliteStatement.i(3, stringPair.getFirst());
                return;
            case 2:
                // Booleans are bound as 0/1, missing values as NULL.
                FileRecord fileRecord = (FileRecord) obj;
                String str = fileRecord.name;
                if (str == null) {
                    sqliteStatement.q(1);
                } else {
                    sqliteStatement.i(1, str);
                }
                sqliteStatement.i(2, fileRecord.path);
                Long l = fileRecord.size;
                if (l == null) {
                    sqliteStatement.q(3);
                } else {
                    sqliteStatement.m(3, l.longValue());
                }
                Integer num = fileRecord.pageCount;
                if (num == null) {
                    sqliteStatement.q(4);
                } else {
                    sqliteStatement.m(4, (long) num.intValue());
                }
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
                    sqliteStatement.q(5);
                } else {
                    sqliteStatement.m(5, (long) num3.intValue());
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
                    sqliteStatement.q(6);
                } else {
                    sqliteStatement.m(6, (long) num2.intValue());
                }
                sqliteStatement.i(7, fileRecord.path);
                return;
            case 3:
                j = ((PageEntry) obj).getPageId();
                break;
            default:
                j = ((TimedKey) obj).getOffset();
                break;
        }
        sqliteStatement.m(1, j);
    }
}
