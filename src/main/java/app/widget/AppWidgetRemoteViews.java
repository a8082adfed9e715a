/*
 * Builds the remote views for the app's launcher using the app package and a given layout id. The
 * constructor casts itself to NotificationLauncher, so every subclass must be one. A null payload
 * fills fixed texts and three click actions, and a non-null payload must be a ToolHost whose title
 * and body are shown.
 */
package app.widget;

import android.widget.RemoteViews;

import com.zalvifen.hubhub.R;

import app.context.AppContext;
import app.receiver.ToolHost;
import app.session.NotificationLauncher;
import strings.StringDecoder;

public abstract class AppWidgetRemoteViews extends RemoteViews {
    /**
     * Null selects the fixed layout content; otherwise it must be a ToolHost.
     */
    public final Object payload;

    public AppWidgetRemoteViews(int i, Object obj) {
        // The layout id comes from the caller, and the package is read from the app context, so
        // AppContext must be set up before construction.
        super(AppContext.get().getPackageName(), i);
        this.payload = obj;
        NotificationLauncher notificationLauncher = (NotificationLauncher) this;
        // The launcher's variant decides which views get filled.
        switch (obj == null ? 0 : 1) {
            case 0:
                notificationLauncher.setTextViewText(R.id.vo, AppContext.get().getString(R.string.nj));
                notificationLauncher.setTextViewText(R.id.vh, AppContext.get().getString(R.string.ni));
                // The three buttons receive pending intents built with request values 0, 1 and 3,
                // each paired with a decoded string.
                notificationLauncher.setOnClickPendingIntent(R.id.d4, NotificationLauncher.getPendingIntent(0, StringDecoder.decode("")));
                notificationLauncher.setOnClickPendingIntent(R.id.cy, NotificationLauncher.getPendingIntent(1, StringDecoder.decode("")));
                notificationLauncher.setOnClickPendingIntent(R.id.cq, NotificationLauncher.getPendingIntent(3, StringDecoder.decode("")));
                return;
            default:
                // A payload that is not a ToolHost fails this cast at construction time.
                ToolHost toolHost = (ToolHost) notificationLauncher.payload;
                notificationLauncher.setTextViewText(R.id.wn, toolHost.title);
                notificationLauncher.setTextViewText(R.id.w2, toolHost.body);
                return;
        }
    }
}
