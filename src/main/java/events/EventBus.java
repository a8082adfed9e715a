/*
 * Each post builds the notification's channel when needed and a launch intent carrying the entry's
 * extras. It then shows a custom-view notification under the entry's id. Any runtime failure is
 * printed and dropped, so a caller never sees it.
 */
package events;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.context.AppContext;
import kotlin.jvm.internal.NotificationEntry;

// Posts a notification entry (a popup or a tool shortcut) as a notification whose tap opens the launcher page
// with the entry's extras.
public final class EventBus {
    public static final EventBus INSTANCE = new EventBus();

    /**
     * Static form of post for callers holding the bus; it forwards to the instance.
     */
    public static void post(EventBus bus, NotificationEntry entry) {
        bus.post(entry);
    }

    public final void post(NotificationEntry entry) {
        try {
            Context context = AppContext.get();
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            String channelId = entry.channelId();
            // Channels exist from API 26 on; an existing channel is left as it is, so a later
            // entry with the same channel id but another importance keeps the first one's.
            if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(channelId) == null) {
                manager.createNotificationChannel(new NotificationChannel(channelId, channelId, entry.importance()));
            }
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // With no launcher activity, falls back to an intent limited to this package.
            if (intent == null) {
                intent = new Intent().setPackage(context.getPackageName());
            }
            entry.addExtras(intent);
            // NEW_TASK is needed to start an activity from outside one; CLEAR_TASK drops the
            // existing task, so the page opens fresh.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The notification id is also the request code, so each id gets its own PendingIntent;
            // UPDATE_CURRENT swaps in the new extras when the same id posts again, and IMMUTABLE
            // is required from API 31.
            PendingIntent contentIntent = PendingIntent.getActivity(context, entry.notificationId(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // Ongoing entries stay until removed in code; other entries clear when tapped.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(context.getApplicationInfo().icon)
                    .setCustomContentView(entry.collapsedView())
                    .setCustomBigContentView(entry.expandedView())
                    .setContentIntent(contentIntent)
                    .setOngoing(entry.isOngoing())
                    .setAutoCancel(!entry.isOngoing());
            // Posting again with the same id replaces the earlier notification.
            manager.notify(entry.notificationId(), builder.build());
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
