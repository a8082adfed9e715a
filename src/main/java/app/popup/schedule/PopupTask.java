package app.popup.schedule;

import android.content.Context;

import app.receiver.ToolHost;

public interface PopupTask {
    Object load(Context context, mh.e_2 continuation) throws Exception;

    void schedule(ToolHost toolHost, PopupTaskContinuation popupTaskContinuation);
}
