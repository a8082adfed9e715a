package ei;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.io.File;

import kotlin.Pair;

public final class x_2 {
    private x_2() {
    }

    public static LifecycleCoroutineScope C(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    // An Intent for a screen of this app; m0 fills in the package from the activity that starts it.
    public static Intent m(Class<?> cls) {
        return new Intent().setComponent(new ComponentName("", cls.getName()));
    }

    public static Intent n(String action) {
        return new Intent(action);
    }

    public static Intent a(Intent intent, Pair[] pairs) {
        return intent.putExtras(BundleKt.bundleOf(pairs));
    }

    public static Intent t(Intent intent, String path, String mimeType) {
        return intent.setDataAndType(Uri.fromFile(new File(path)), mimeType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public static void m0(Intent intent, Activity activity, boolean finish) {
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
