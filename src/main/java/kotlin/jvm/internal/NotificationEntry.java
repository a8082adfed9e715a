package kotlin.jvm.internal;

import android.content.Intent;
import android.widget.RemoteViews;

// A notification entry: addExtras(intent) adds its extras to the tap's intent; the rest give its channel, category,
// expanded and collapsed views, id, importance and whether it is ongoing.
public abstract class NotificationEntry {
    public abstract void addExtras(Intent intent);

    public abstract String channelId();

    public abstract Object category();

    public abstract RemoteViews expandedView();

    public abstract int notificationId();

    public abstract int importance();

    public abstract RemoteViews collapsedView();

    public abstract boolean isOngoing();
}
