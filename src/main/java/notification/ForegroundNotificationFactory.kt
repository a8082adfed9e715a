/*
 * The notification uses the app's icon and label as its title, opens the splash page when tapped,
 * and at low priority; the ongoing flag decides whether the user can swipe it away.
 */
package notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.util.core.AppHelper
import com.zalvifen.hubhub.ui.app.start.AppSplashPage

// Builds the keep-alive notification; its channel is named after the package.
class ForegroundNotificationFactory {
    fun create(ongoing: Boolean): Notification {
        // This throws while AppHelper.application is still unset, so create may only run after it
        // is set.
        val context = AppHelper.application!!
        val intent = Intent(context, AppSplashPage::class.java)
        // With request code 0 and an equal intent, repeated calls get back the same PendingIntent,
        // and FLAG_IMMUTABLE keeps it from being changed.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        return NotificationCompat.Builder(context, context.packageName)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
            .setContentIntent(pendingIntent)
            .setOngoing(ongoing)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
    }
}
