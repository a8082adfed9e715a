package events;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.context.AppContext;
import kotlin.jvm.internal.z_2;

// Posts a notification entry (a popup or a tool shortcut) as a notification whose tap opens the launcher page
// with the entry's extras.
public final class EventBus {
    public static final EventBus INSTANCE = new EventBus();

    public static void post(EventBus bus, z_2 entry) {
        bus.post(entry);
    }

    public final void post(z_2 entry) {
        try {
            Context context = AppContext.get();
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            String channelId = entry.h();
            if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(channelId) == null) {
                manager.createNotificationChannel(new NotificationChannel(channelId, channelId, entry.l()));
            }
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                intent = new Intent().setPackage(context.getPackageName());
            }
            entry.a(intent);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent contentIntent = PendingIntent.getActivity(context, entry.k(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(context.getApplicationInfo().icon)
                    .setCustomContentView(entry.m())
                    .setCustomBigContentView(entry.j())
                    .setContentIntent(contentIntent)
                    .setOngoing(entry.o())
                    .setAutoCancel(!entry.o());
            manager.notify(entry.k(), builder.build());
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
