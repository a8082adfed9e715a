/*
 * Chooses and builds a scheduled popup from the rule map in settings. load walks the rules in map
 * order and skips disabled ones and those outside their hour window. It asks isLimitReached for
 * each remaining rule and hands the first one still under its limit to loadEntry. loadEntry
 * enforces the cooldown since that popup was last shown and builds the ToolHost with alternating
 * text variants. Every rejection throws an Exception carrying a decoded reason. Each suspending
 * method keeps its locals in its own continuation object, so it can resume after a HubDB call.
 */
package app.popup.schedule;

import android.content.Context;

import com.zalvifen.hubhub.core.AllDocumnetsHubApp;
import com.zalvifen.hubhub.popup.room.HubDB;

import app.data.SessionRecord;
import app.events.EventDispatcher;
import app.receiver.ToolEntry;
import app.receiver.ToolHost;
import app.settings2.FlagConfig;
import app.settings2.Options;
import app.settings2.SettingsStore;
import strings.StringDecoder;

import kotlin.Unit;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class PopupScheduler implements PopupTask {

    /**
     * Message thrown by load when no rule qualifies; each skipped or capped rule overwrites it, so
     * it reports the last rejection seen.
     */
    public String lastReason = StringDecoder.decode("");

    /**
     * Variant 1 selects second and every other variant selects first; only the chosen provider is
     * invoked, so only one string resource is read. Example: variant 2 is reset to 0 and reads
     * first.
     */
    public static String pickText(int kind, PopupTextProvider first, PopupTextProvider second) {
        if (1 != kind) {
            kind = 0;
        }
        return (String) (kind != 0 ? second : first).invoke();
    }

    /**
     * Maps a popup kind to its title and body providers: kind 1 uses 4/5 and 2/3, kind 2 uses 8/9
     * and 10/11, kind 3 uses 0/1 and 6/7, with pickText choosing by variant. Example: kind 2,
     * variant 1 takes the title from provider 9 and the body from provider 11.
     */
    public static ToolHost buildPopup(Context context, int kind, int variant) {
        ToolHost toolHost = new ToolHost(kind, variant);
        String text;
        if (kind != 1) {
            if (kind == 2) {
                toolHost.title = pickText(variant, new PopupTextProvider(context, 8), new PopupTextProvider(context, 9));
                text = pickText(variant, new PopupTextProvider(context, 10), new PopupTextProvider(context, 11));
            } else if (kind != 3) {
                // Any other kind returns the host with no title or body set here.
                return toolHost;
            } else {
                toolHost.title = pickText(variant, new PopupTextProvider(context, 0), new PopupTextProvider(context, 1));
                text = pickText(variant, new PopupTextProvider(context, 6), new PopupTextProvider(context, 7));
            }
        } else {
            toolHost.title = pickText(variant, new PopupTextProvider(context, 4), new PopupTextProvider(context, 5));
            text = pickText(variant, new PopupTextProvider(context, 2), new PopupTextProvider(context, 3));
        }
        toolHost.body = text;
        return toolHost;
    }

    @Override
    public final Object load(Context context, kotlin.coroutines.Continuation continuation) throws Exception {
        RunContinuation runContinuation;
        // A RunContinuation with the sign bit set is this call resuming, so the bit is cleared and
        // its saved state reused. Any other continuation belongs to a new call and gets wrapped.
        if (continuation instanceof RunContinuation) {
            runContinuation = (RunContinuation) continuation;
            int flags = runContinuation.state;
            if ((flags & Integer.MIN_VALUE) != 0) {
                runContinuation.state = flags - Integer.MIN_VALUE;
            } else {
                runContinuation = new RunContinuation(this, continuation);
            }
        } else {
            runContinuation = new RunContinuation(this, continuation);
        }
        Object result = runContinuation.result;
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = runContinuation.state;
        PopupScheduler popupScheduler = this;
        Context currentContext = context;
        Iterator iterator;
        Object candidate = null;
        // false once an enabled rule inside its hours has not reached its limit yet
        boolean keepSearching;
        if (state == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            // Rules are keyed by popup kind. A null map or null entry set is rejected with the
            // current lastReason.
            Options flagConfig = SettingsStore.DEFAULT.settings.getOptions();
            Map map = flagConfig.values;
            if (map == null) {
                throw new Exception(popupScheduler.lastReason);
            }
            Iterable entrySet = map.entrySet();
            if (entrySet == null) {
                throw new Exception(popupScheduler.lastReason);
            }
            iterator = entrySet.iterator();
            keepSearching = true;
        } else if (state == 1) {
            candidate = runContinuation.entry;
            iterator = runContinuation.iterator;
            currentContext = runContinuation.context;
            popupScheduler = runContinuation.owner;
            kotlin.ResultKt.throwOnFailure(result);
            keepSearching = (Boolean) result;
        } else if (state == 2) {
            kotlin.ResultKt.throwOnFailure(result);
            return result;
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        if (keepSearching) {
            // Searching continues from the saved iterator position, so entries already checked are
            // not revisited.
            candidate = null;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                Map.Entry entry = (Map.Entry) next;
                FlagConfig rule = (FlagConfig) entry.getValue();
                if (!rule.enabled) {
                    popupScheduler.lastReason = StringDecoder.decode("");
                    continue;
                }
                // maxItems and batchSize serve as the start and end hours of the rule's window,
                // with the end hour exclusive.
                int startHour = rule.maxItems;
                long currentTimeMillis = System.currentTimeMillis();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(currentTimeMillis);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int endHour = rule.batchSize;
                // a start hour after the end hour means the window spans midnight
                boolean inWindow = startHour <= endHour
                        ? startHour <= hour && hour < endHour
                        : (startHour <= hour && hour < 24) || (hour >= 0 && hour < endHour);
                // Examples: a window of 9 to 17 includes hour 9 and excludes 17. A window of 22 to
                // 6 includes 23 and 3 but not 12. Equal start and end hours never match.
                if (!inWindow) {
                    popupScheduler.lastReason = StringDecoder.decode("");
                    continue;
                }
                // The key must parse as an int; otherwise NumberFormatException ends the search.
                int key = Integer.parseInt(String.valueOf(entry.getKey()));
                FlagConfig value = (FlagConfig) entry.getValue();
                // Saved before the call so that a suspension can resume the loop at this entry.
                runContinuation.owner = popupScheduler;
                runContinuation.context = currentContext;
                runContinuation.iterator = iterator;
                runContinuation.entry = next;
                runContinuation.state = 1;
                Object limitReached = popupScheduler.isLimitReached(key, value, runContinuation);
                if (limitReached == suspended) {
                    return suspended;
                }
                // The first rule still under its limit wins, and later entries are not checked.
                if (!(Boolean) limitReached) {
                    candidate = next;
                    break;
                }
            }
        }
        Map.Entry selected = (Map.Entry) candidate;
        if (selected != null) {
            // Saved references are cleared before state 2, since only loadEntry's result is needed
            // on resume.
            runContinuation.owner = null;
            runContinuation.context = null;
            runContinuation.iterator = null;
            runContinuation.entry = null;
            runContinuation.state = 2;
            result = popupScheduler.loadEntry(currentContext, selected, runContinuation);
            if (result == suspended) {
                return suspended;
            }
            return result;
        }
        // Reached when the map is empty or every rule was skipped or capped.
        throw new Exception(popupScheduler.lastReason);
    }

    @Override
    public final void schedule(ToolHost toolHost, PopupTaskContinuation popupTaskContinuation) {
        EventDispatcher.post(EventDispatcher.DEFAULT, new ToolEntry(toolHost));
        HubDB.instance.recordShown(toolHost.kind, toolHost.variant);
    }

    /**
     * Each rule throws rather than returning, so callers treat a normal return as permission to
     * show a popup. The global count check runs last because it may suspend on the database.
     */
    public final Object checkPreconditions(Context context, kotlin.coroutines.Continuation continuation) throws Exception {
        if (AllDocumnetsHubApp.enableLogging) {
            throw new Exception(StringDecoder.decode(""));
        }
        // 2 is the landscape orientation
        if (2 == context.getResources().getConfiguration().orientation) {
            throw new Exception(StringDecoder.decode(""));
        }
        // The options' verbose flag must be on for scheduled popups.
        if (!SettingsStore.DEFAULT.settings.getOptions().verbose) {
            throw new Exception(StringDecoder.decode(""));
        }
        // Returns either the suspension marker or, after a completed check, Unit; hitting the cap
        // surfaces as the thrown Exception.
        Object checkTotalLimit = checkTotalLimit(continuation);
        if (checkTotalLimit == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return checkTotalLimit;
        }
        return Unit.INSTANCE;
    }

    /**
     * Enforces the global cap: a limit of 0 means no cap, and otherwise a shown count at or above
     * the limit throws. Example: limit 5 with 5 shown throws, while limit 5 with 4 shown returns
     * Unit.
     */
    public final Object checkTotalLimit(kotlin.coroutines.Continuation continuation) throws Exception {
        CheckCountContinuation checkCountContinuation;
        if (continuation instanceof CheckCountContinuation) {
            checkCountContinuation = (CheckCountContinuation) continuation;
            int flags = checkCountContinuation.state;
            if ((flags & Integer.MIN_VALUE) != 0) {
                checkCountContinuation.state = flags - Integer.MIN_VALUE;
            } else {
                checkCountContinuation = new CheckCountContinuation(this, continuation);
            }
        } else {
            checkCountContinuation = new CheckCountContinuation(this, continuation);
        }
        Object result = checkCountContinuation.result;
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = checkCountContinuation.state;
        Unit unit = Unit.INSTANCE;
        if (state != 0) {
            // Resumed after countShown suspended: the limit saved before the call is compared with
            // the count it returned.
            if (state == 1) {
                int min = checkCountContinuation.limit;
                kotlin.ResultKt.throwOnFailure(result);
                if (((Number) result).intValue() >= min) {
                    throw new Exception(StringDecoder.decode(""));
                }
            } else {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            int limit = SettingsStore.DEFAULT.settings.getOptions().limit;
            if (limit == 0) {
                return unit;
            }
            HubDB hubDB = (HubDB) HubDB.instance.getValue();
            // Saved so the comparison can be repeated after a suspension.
            checkCountContinuation.limit = limit;
            checkCountContinuation.state = 1;
            result = hubDB.countShown(checkCountContinuation);
            if (result == suspended) {
                return suspended;
            }
            if (((Number) result).intValue() >= limit) {
                throw new Exception(StringDecoder.decode(""));
            }
        }
        return unit;
    }

    /**
     * Turns a chosen rule into a ToolHost. It fetches the last SessionRecord for the rule's key,
     * applies the cooldown, then builds the popup with the key as its kind.
     */
    public final Object loadEntry(Context context, Map.Entry entry, kotlin.coroutines.Continuation continuation) throws Exception {
        FindEntryContinuation findEntryContinuation;
        if (continuation instanceof FindEntryContinuation) {
            findEntryContinuation = (FindEntryContinuation) continuation;
            int flags = findEntryContinuation.state;
            if ((flags & Integer.MIN_VALUE) != 0) {
                findEntryContinuation.state = flags - Integer.MIN_VALUE;
            } else {
                findEntryContinuation = new FindEntryContinuation(this, continuation);
            }
        } else {
            findEntryContinuation = new FindEntryContinuation(this, continuation);
        }
        Object result = findEntryContinuation.result;
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = findEntryContinuation.state;
        // On resume, context and entry come from the continuation, since invokeSuspend passes
        // nulls.
        if (state != 0) {
            if (state == 1) {
                entry = findEntryContinuation.entry;
                context = findEntryContinuation.context;
                kotlin.ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            HubDB hubDB = (HubDB) HubDB.instance.getValue();
            int intValue = Integer.parseInt(String.valueOf(entry.getKey()));
            findEntryContinuation.owner = this;
            findEntryContinuation.context = context;
            findEntryContinuation.entry = entry;
            findEntryContinuation.state = 1;
            result = hubDB.findLastShown(intValue, findEntryContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        SessionRecord sessionRecord = (SessionRecord) result;
        // The variant stays 0 unless an earlier showing with a nonzero endTime exists.
        int variant = 0;
        if (sessionRecord != null) {
            long endTime = sessionRecord.endTime;
            // An endTime of 0 counts as no finished showing, so neither the cooldown nor the
            // alternation applies.
            if (endTime != 0) {
                // still inside the cooldown of the last time this popup was shown
                if (System.currentTimeMillis() - endTime <= TimeUnit.MINUTES.toMillis(((FlagConfig) entry.getValue()).ttlSeconds)) {
                    throw new Exception(StringDecoder.decode("") + Integer.parseInt(String.valueOf(entry.getKey())));
                }
                // Flips the low bit of the previous priority: 0 gives variant 1 and 1 gives
                // variant 0, so consecutive showings alternate texts.
                variant = sessionRecord.priority ^ 1;
            }
        }
        return buildPopup(context, Integer.parseInt(String.valueOf(entry.getKey())), variant);
    }

    /**
     * Per-rule cap. A rule.limit of 0 means uncapped and returns false without a database call.
     * Otherwise the count of popups shown for key is compared with the limit; at or above it,
     * lastReason is set and true is returned. Example: limit 3 with 3 shown returns true.
     */
    public final Object isLimitReached(int key, FlagConfig rule, kotlin.coroutines.Continuation continuation) {
        ReadCountContinuation readCountContinuation;
        if (continuation instanceof ReadCountContinuation) {
            readCountContinuation = (ReadCountContinuation) continuation;
            int flags = readCountContinuation.state;
            if ((flags & Integer.MIN_VALUE) != 0) {
                readCountContinuation.state = flags - Integer.MIN_VALUE;
            } else {
                readCountContinuation = new ReadCountContinuation(this, continuation);
            }
        } else {
            readCountContinuation = new ReadCountContinuation(this, continuation);
        }
        Object result = readCountContinuation.result;
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = readCountContinuation.state;
        PopupScheduler popupScheduler = this;
        int required;
        if (state != 0) {
            if (state == 1) {
                // Resumed: the limit and owner come from the continuation, which is why
                // invokeSuspend can pass 0 and null.
                required = readCountContinuation.required;
                popupScheduler = readCountContinuation.owner;
                kotlin.ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            required = rule.limit;
            if (required == 0) {
                return Boolean.FALSE;
            }
            HubDB hubDB = (HubDB) HubDB.instance.getValue();
            readCountContinuation.owner = popupScheduler;
            readCountContinuation.required = required;
            readCountContinuation.state = 1;
            result = hubDB.countShownFor(key, readCountContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        if (((Number) result).intValue() >= required) {
            popupScheduler.lastReason = StringDecoder.decode("");
            return true;
        }
        return false;
    }
}
