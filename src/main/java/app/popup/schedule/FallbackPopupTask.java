/*
 * Shows a fixed message as a popup. load builds a ToolHost of kind 4, variant 1 with the message
 * as title and a resource string as body, without suspending. schedule posts that host to the
 * default EventDispatcher. Unlike PopupScheduler, it records nothing in HubDB, and its
 * precondition check applies only the logging and orientation rules.
 */
package app.popup.schedule;

import android.content.Context;

import com.zalvifen.hubhub.R;
import com.zalvifen.hubhub.core.AllDocumnetsHubApp;

import app.events.EventDispatcher;
import app.receiver.ToolEntry;
import app.receiver.ToolHost;
import strings.StringDecoder;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

public final class FallbackPopupTask implements PopupTask {

    public final String message;

    public FallbackPopupTask(String message) {
        this.message = message;
    }

    @Override
    public final Object load(Context context, kotlin.coroutines.Continuation continuation) {
        ToolHost toolHost = new ToolHost(4, 1);
        toolHost.title = this.message;
        toolHost.body = context.getString(R.string.g5);
        return toolHost;
    }

    @Override
    public final void schedule(ToolHost toolHost, PopupTaskContinuation popupTaskContinuation) {
        EventDispatcher.post(EventDispatcher.DEFAULT, new ToolEntry(toolHost));
    }

    /**
     * Throws instead of returning false, so the first failed rule aborts the caller with its
     * decoded message; a normal return is Unit.
     */
    public final Object checkPreconditions(Context context, kotlin.coroutines.Continuation continuation) throws Exception {
        if (AllDocumnetsHubApp.enableLogging) {
            throw new Exception(StringDecoder.decode(""));
        }
        // 2 is the landscape orientation
        if (2 == context.getResources().getConfiguration().orientation) {
            throw new Exception(StringDecoder.decode(""));
        }
        return Unit.INSTANCE;
    }
}
