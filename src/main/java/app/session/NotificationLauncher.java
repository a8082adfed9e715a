/*
 * Widget view class whose variant is 0 for the default layout and 1 when it is built from a model
 * and host. Its static helpers build a PendingIntent that opens the splash page, with the
 * notification source, a string and an int as extras.
 */
package app.session;

import android.app.PendingIntent;
import android.content.Intent;

import app.context.AppContext;

import com.zalvifen.hubhub.R;
import com.zalvifen.hubhub.core.AllDocumnetsHubApp;
import com.zalvifen.hubhub.ui.app.start.AppSplashPage;

import coroutines.AdResultHandler;

import kotlin.Pair;

import notification.NotificationSource;

import random.RandomSource;

import strings.StringDecoder;

import app.receiver.ToolHost;

import app.widget.AppWidgetRemoteViews;

public final class NotificationLauncher extends AppWidgetRemoteViews {
    public final int variant;

    public NotificationLauncher(int model, ToolHost base) {
        super(model, base);
        variant = 1;
    }

    public NotificationLauncher() {
        super(R.layout.ig, null);
        variant = 0;
    }

    public static PendingIntent getPendingIntent(int i, String str) {
        return createPendingIntent(i, str);
    }

    public static PendingIntent createPendingIntent(int i, String str) {
        Intent intent = AdResultHandler.withComponent(new Intent(), AppSplashPage.class);
        AdResultHandler.putExtras(intent, new Pair(StringDecoder.decode(""), NotificationSource.PRIMARY.code));
        AdResultHandler.putExtras(intent, new Pair(StringDecoder.decode(""), str));
        AdResultHandler.putExtras(intent, new Pair<>(StringDecoder.decode(""), Integer.valueOf(i)));
        // 32768 and 268435456 are Intent.FLAG_ACTIVITY_CLEAR_TASK and FLAG_ACTIVITY_NEW_TASK, so
        // the splash page starts in a fresh task.
        Intent flagged = intent.addFlags(32768).addFlags(268435456);
        AllDocumnetsHubApp.Companion.getClass();
        // 201326592 is FLAG_UPDATE_CURRENT combined with FLAG_IMMUTABLE. The request code adds a
        // random int to the truncated clock, wrapping on overflow, so separate calls rarely share
        // a code and overwrite each other's extras.
        PendingIntent activity = PendingIntent.getActivity(AppContext.getContext(), RandomSource.shared.nextInt() + ((int) System.currentTimeMillis()), flagged, 201326592);
        return activity;
    }
}
