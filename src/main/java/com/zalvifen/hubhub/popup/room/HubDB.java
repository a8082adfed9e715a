/*
 * Keeps the popup show history in a database. Each query method builds a time window in
 * milliseconds and forwards it, with a continuation, to a DAO call. It follows Kotlin's suspend
 * calling convention, so it returns either the value or the suspended marker.
 * deleteBeforeTodayEvents and recordShown launch jobs on the shared IO scope and return at once,
 * and the three wrapper methods only forward to the query methods.
 */
package com.zalvifen.hubhub.popup.room;

import java.util.Calendar;

import app.data.CrashlyticsHelper;
import app.data.DeleteBeforeTodayJob;
import app.data.DeleteRangeJob;
import app.data.HubDbQContinuation;
import app.data.HubDbRContinuation;
import app.data.HubDbTContinuation;
import app.db.c0_2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import strings.StringDecoder;

// The popup history database: one SessionRecord row each time a popup is shown.
public abstract class HubDB extends c0_2 {

    public static final HubDBLazy instance = new HubDBLazy();

    /**
     * Uses the IO dispatcher plus a SupervisorJob, so one failing launched job does not cancel the
     * scope or its other jobs.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));

    public abstract CrashlyticsHelper dao();

    /**
     * Returns local midnight of the current day: a Calendar in the default time zone with its
     * hour, minute, second and millisecond fields set to zero.
     */
    static long startOfToday() {
        Calendar c = Calendar.getInstance();
        c.set(11, 0);
        c.set(12, 0);
        c.set(13, 0);
        c.set(14, 0);
        return c.getTimeInMillis();
    }

    // Shows of one popup type today.
    public final Object queryLevel(int type, Continuation continuation) {
        HubDbQContinuation c;
        // A continuation of this method's own type whose label has the sign bit set means this
        // call is being resumed, so the bit is cleared and that state is reused; otherwise a new
        // state object wraps the caller's continuation.
        if (continuation instanceof HubDbQContinuation && (((HubDbQContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (HubDbQContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new HubDbQContinuation(this, continuation);
        }
        Object result = c.result;
        // Label 0 starts the call, label 1 resumes after the DAO has finished, and any other label
        // is an illegal state.
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                long start = startOfToday();
                c.label = 1;
                try {
                    // The window is one day long, starting at midnight: if midnight is 1,000,000
                    // ms, the DAO gets 1,000,000 and 87,400,000. The label is set to 1 beforehand
                    // so that a resumption lands in case 1.
                    result = dao().insertRecordAsync(type, start, start + 86400000L, c);
                } catch (Exception e) {
                    // Any exception thrown directly by the DAO call is rethrown wrapped in a
                    // RuntimeException.
                    throw new RuntimeException(e);
                }
                // The suspended marker and a direct value are both returned as they are; when the
                // call suspends, the value arrives later through case 1.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return result;
            case 1:
                // Rethrows a failure delivered on resumption before the value is returned.
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
    }

    // Shows of all popups today.
    public final Object queryRange(Continuation continuation) {
        HubDbRContinuation c;
        if (continuation instanceof HubDbRContinuation && (((HubDbRContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (HubDbRContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new HubDbRContinuation(this, continuation);
        }
        Object result = c.result;
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                long start = startOfToday();
                c.label = 1;
                try {
                    // Uses the same one-day window as queryLevel but passes no type, and returns
                    // the DAO's result or suspended marker directly.
                    return dao().deleteRangeAsync(start, start + 86400000L, c);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
    }

    // The newest show of one popup type, or null.
    public final Object queryRecord(int type, Continuation continuation) {
        HubDbTContinuation c;
        if (continuation instanceof HubDbTContinuation && (((HubDbTContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (HubDbTContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new HubDbTContinuation(this, continuation);
        }
        Object result = c.result;
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                c.label = 1;
                try {
                    // The window runs from 0 to the current time, so it covers every stored
                    // instant up to now for this type.
                    return dao().insertStatsAsync(type, 0L, System.currentTimeMillis(), c);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
    }

    /**
     * These three methods forward to the query methods, keeping the caller's continuation.
     */
    public final Object countShown(Continuation continuation) {
        return queryRange(continuation);
    }

    public final Object countShownFor(int type, Continuation continuation) {
        return queryLevel(type, continuation);
    }

    public final Object findLastShown(int type, Continuation continuation) {
        return queryRecord(type, continuation);
    }

    public final void deleteBeforeTodayEvents() {
        // Returns before the job runs; the work happens on the scope's IO dispatcher.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteBeforeTodayJob(this, null));
    }

    // Records that popup `type` was shown now in `variant`.
    public final void recordShown(int type, int variant) {
        // Uses the same launch-and-return pattern, handing type and variant to the launched job.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteRangeJob(this, type, variant, null));
    }
}
