package ei;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import app.context.AppContext;

import java.io.File;

// The app's own intent helpers.
public final class AppIntents {
    private AppIntents() {
    }

    // An Intent for a screen of this app; startActivity fills in the package from the activity that starts it.
    public static Intent intentFor(Class<?> cls) {
        return new Intent().setComponent(new ComponentName("", cls.getName()));
    }

    // The file goes out through the app's FileProvider (the manifest's "<package>.provider"): a file:// uri throws on start.
    public static Intent setFileData(Intent intent, String path, String mimeType) {
        Context context = AppContext.get();
        return intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path)), mimeType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public static void startActivity(Intent intent, Activity activity, boolean finish) {
        if (intent == null || activity == null) {
            return;
        }
        ComponentName component = intent.getComponent();
        if (component != null && component.getPackageName().isEmpty()) {
            intent.setClassName(activity, component.getClassName());
        }
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            return;
        }
        if (finish) {
            activity.finish();
        }
    }
}
