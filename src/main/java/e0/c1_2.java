package e0;

import android.app.NotificationChannel;

import androidx.core.app.NotificationManagerCompat;

public final class c1_2 {
    private c1_2() {
    }

    public static void a(NotificationManagerCompat manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }
}
