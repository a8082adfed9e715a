/*
 * Saved frame for EventTracker.dispatchEvent that holds the tracker, session key, event,
 * parameters, settings, resume result and label between suspensions.
 */
package app.ads;

import analytics.AnalyticsEvent;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;

import app.settings.AdInfo;

final public class LoadContinuation extends ContinuationImpl {

    public EventTracker tracker;
    public String sessionKey;
    public AnalyticsEvent event;
    public LinkedHashMap params;
    public AdInfo settings;
    public Object result;
    final public EventTracker owner;
    public int label;

    public LoadContinuation(EventTracker eventTracker, Continuation continuation2) {
        super(continuation2);
        owner = eventTracker;
    }

    @Override 
    final public Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label follows Kotlin's convention for marking a frame as
        // resumed; dispatchEvent is then re-entered with this frame and nulls for its data
        // arguments.
        label |= Integer.MIN_VALUE;
        return owner.dispatchEvent(null, null, null, null, null, this);
    }
}
