/*
 * Keeps TimeRange rows (start, end, network) keyed by start time. The three public entry points
 * forward to insert, query and reset. Each of those runs its work through a StringDecoder helper
 * and is written as a resumable step machine over a continuation. The insertion adapter and the
 * binder are made on first use and then reused.
 */
package com.zalvifen.hubhub.ad.parser.requestlimitconfig.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ad.listener.StartupInitializer;
import app.db.QueryStatement;
import app.db.c0_2;
import app.dbutil.DbQueries;
import app.sync.RequestLimitInsertContinuation;
import app.sync.RequestLimitQueryContinuation;
import app.sync.RequestLimitResetContinuation;
import app.sync.SyncQueryBinder;
import app.sync.TimeRange;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import strings.StringDecoder;

// Ad-request times and networks (TimeRange rows) for the request quota.
public abstract class RequestDatabase extends c0_2 {

    public static final String DB_NAME = "requests";

    /**
     * Built on first access to its value.
     */
    public static final Lazy instance = LazyKt.lazy(new StartupInitializer(1));

    private volatile EntityInsertionAdapter insertionAdapter;

    /**
     * Volatile fields with synchronized getters mean each adapter is created once per database and
     * then shared.
     */
    private volatile SyncQueryBinder deletionAdapter;

    @Override
    protected String[] tables() {
        return new String[]{"TimeRange"};
    }

    @Override
    protected String[] schema() {
        // start is the primary key, so with INSERT OR REPLACE a request at an existing start
        // replaces the old row: inserting (1000, 1500, a) then (1000, 1600, b) leaves only b.
        return new String[]{"CREATE TABLE IF NOT EXISTS `TimeRange` (`start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `network` TEXT NOT NULL, PRIMARY KEY(`start`))"};
    }

    private synchronized EntityInsertionAdapter insertionAdapter() {
        if (insertionAdapter == null) {
            insertionAdapter = new EntityInsertionAdapter<TimeRange>(this) {
                @Override
                protected String createQuery() {
                    return "INSERT OR REPLACE INTO `TimeRange` (`start`,`end`,`network`) VALUES (?,?,?)";
                }

                @Override
                protected void bind(SupportSQLiteStatement statement, TimeRange value) {
                    // Indexes are 1-based and follow the column order of the query above.
                    statement.bindLong(1, value.start);
                    statement.bindLong(2, value.end);
                    statement.bindString(3, value.network);
                }
            };
        }
        return insertionAdapter;
    }

    private synchronized SyncQueryBinder deletionAdapter() {
        if (deletionAdapter == null) {
            deletionAdapter = new SyncQueryBinder(this, this, 0);
        }
        return deletionAdapter;
    }

    public final Object insertRequest(TimeRange request, Continuation continuation) {
        return insert(request, continuation);
    }

    /**
     * Forwards the list to query.
     */
    public final Object deleteRequests(List requests, Continuation continuation) {
        return query(requests, continuation);
    }

    /**
     * Forwards to reset, which runs the select.
     */
    public final Object getRequests(long time, Continuation continuation) {
        return reset(time, continuation);
    }

    // Stores one request.
    public final Object insert(final Object request, Continuation continuation) {
        RequestLimitInsertContinuation c;
        // The continuation is reused only when it is this method's own and the sign bit of its
        // label is set; clearing that bit leaves the step number for the switch. Any other
        // continuation is wrapped in a new one.
        if (continuation instanceof RequestLimitInsertContinuation && (((RequestLimitInsertContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (RequestLimitInsertContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new RequestLimitInsertContinuation(this, continuation);
        }
        // On resumption this holds the value or failure that the helper resumed with.
        Object result = c.result;
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label moves to 1 before the call, so a resumption enters case 1.
                c.label = 1;
                // Returns either the finished result or the helper's suspension marker, which goes
                // up to the caller.
                return StringDecoder.executeInTransaction(this, new Callable() {
                    @Override
                    public Object call() {
                        insertionAdapter().insert((TimeRange) request);
                        return Unit.INSTANCE;
                    }
                }, c);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                // Any other label means the continuation was resumed out of order.
                throw new IllegalStateException(StringDecoder.decode(""));
        }
    }

    // Deletes the given requests by start time.
    public final Object query(final Object requests, Continuation continuation) {
        RequestLimitQueryContinuation c;
        // Same resume scheme as insert.
        if (continuation instanceof RequestLimitQueryContinuation && (((RequestLimitQueryContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (RequestLimitQueryContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new RequestLimitQueryContinuation(this, continuation);
        }
        Object result = c.result;
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                c.label = 1;
                return StringDecoder.executeInTransaction(this, new Callable() {
                    @Override
                    public Object call() {
                        // The whole list goes to the binder in one call.
                        deletionAdapter().handleMultiple((Iterable) requests);
                        return Unit.INSTANCE;
                    }
                }, c);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
    }

    // The requests made since `time`.
    public final Object reset(final long time, Continuation continuation) {
        RequestLimitResetContinuation c;
        // Same resume scheme as insert.
        if (continuation instanceof RequestLimitResetContinuation && (((RequestLimitResetContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (RequestLimitResetContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new RequestLimitResetContinuation(this, continuation);
        }
        Object result = c.result;
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                c.label = 1;
                // The bound is inclusive: with rows starting at 100, 200 and 300 and time 200, the
                // rows at 200 and 300 come back.
                final QueryStatement statement = QueryStatement.acquire(1, "SELECT * FROM `TimeRange` WHERE `start` >= ?");
                statement.bindLong(1, time);
                // The statement is acquired and bound once before the query runs, and it is
                // released in the finally below.
                return StringDecoder.executeQuery(this, new Callable() {
                    @Override
                    public Object call() {
                        Cursor cursor = DbQueries.query(RequestDatabase.this, statement);
                        try {
                            List<TimeRange> list = new ArrayList<>(cursor.getCount());
                            while (cursor.moveToNext()) {
                                TimeRange range = new TimeRange();
                                range.start = cursor.getLong(cursor.getColumnIndexOrThrow("start"));
                                range.end = cursor.getLong(cursor.getColumnIndexOrThrow("end"));
                                range.network = cursor.getString(cursor.getColumnIndexOrThrow("network"));
                                list.add(range);
                            }
                            return list;
                        } finally {
                            // Cursor and statement are released even when reading a column throws.
                            cursor.close();
                            statement.release();
                        }
                    }
                }, c);
            case 1:
                ResultKt.throwOnFailure(result);
                // Here the result is the list of TimeRange built by the callable.
                return result;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
    }
}
