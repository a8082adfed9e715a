/*
 * Contract for a popup source: load suspends to build a ToolHost and schedule shows it, while
 * handleResult simply forwards to schedule.
 */
package app.popup.schedule;

import android.content.Context;

import app.receiver.ToolHost;

public interface PopupTask {
    Object load(Context context, kotlin.coroutines.Continuation continuation) throws Exception;

    void schedule(ToolHost toolHost, PopupTaskContinuation popupTaskContinuation);

    default void handleResult(ToolHost toolHost, PopupTaskContinuation popupTaskContinuation) {
        schedule(toolHost, popupTaskContinuation);
    }
}
