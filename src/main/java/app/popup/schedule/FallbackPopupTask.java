package app.popup.schedule;

import android.content.Context;

import com.zalvifen.hubhub.R;
import com.zalvifen.hubhub.core.AllDocumnetsHubApp;

import app.events.EventDispatcher;
import app.receiver.ToolEntry;
import app.receiver.ToolHost;
import app.text.StringDecoder;

import f0.k_2;

import ih.y_2;

public final class FallbackPopupTask implements PopupTask {

    public final String message;

    public FallbackPopupTask(String message) {
        this.message = message;
    }

    @Override
    public final Object load(Context context, mh.e_2 continuation) {
        ToolHost toolHost = new ToolHost(4, 1);
        toolHost.title = this.message;
        toolHost.body = k_2.getString(context, R.string.g5);
        return toolHost;
    }

    @Override
    public final void schedule(ToolHost toolHost, PopupTaskContinuation popupTaskContinuation) {
        EventDispatcher.post(EventDispatcher.DEFAULT, new ToolEntry(toolHost));
    }

    public final Object checkPreconditions(Context context, mh.e_2 continuation) throws Exception {
        if (AllDocumnetsHubApp.enableLogging) {
            throw new Exception(StringDecoder.decode(""));
        }
        // 2 is the landscape orientation
        if (2 == context.getResources().getConfiguration().orientation) {
            throw new Exception(StringDecoder.decode(""));
        }
        return y_2.a;
    }
}
