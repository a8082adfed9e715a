package ei;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

// The app's own intent helpers.
public final class AppIntents {
    private AppIntents() {
    }

    // An Intent for a screen of this app; startActivity fills in the package from the activity that starts it.
    public static Intent intentFor(Class<?> cls) {
        return new Intent().setComponent(new ComponentName("", cls.getName()));
    }

    public static Intent setFileData(Intent intent, String path, String mimeType) {
        return intent.setDataAndType(Uri.fromFile(new File(path)), mimeType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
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
