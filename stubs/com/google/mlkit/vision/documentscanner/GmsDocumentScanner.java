// Stand-in for ML Kit's document scanner client: no camera; the scan hands back a copy of the PDF named by pdfPath, and nothing when it is null; see README.
package com.google.mlkit.vision.documentscanner;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultRegistry;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class GmsDocumentScanner {
    // The PDF a scan hands back (a test sets it); null: every scan is cancelled.
    public static volatile String pdfPath;

    private static final String ACTION_SCAN_DONE = "com.google.mlkit.vision.documentscanner.SCAN_DONE.";
    private static final AtomicInteger sequence = new AtomicInteger();

    /**
     * Kept but never read, so mode, page limit, gallery import and formats change nothing here,
     * unlike ML Kit, whose scanner applies them.
     */
    final GmsDocumentScannerOptions options;

    GmsDocumentScanner(GmsDocumentScannerOptions options) {
        this.options = options;
    }

    // The sender is a broadcast that "finishes" the scan: its receiver hands the result to the request the activity launched last.
    public Task<IntentSender> getStartScanIntent(Activity activity) {
        Context app = activity.getApplicationContext();
        String action = ACTION_SCAN_DONE + sequence.incrementAndGet();
        if (Build.VERSION.SDK_INT >= 33) {
            app.registerReceiver(new ScanDoneReceiver(activity), new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        } else {
            app.registerReceiver(new ScanDoneReceiver(activity), new IntentFilter(action));
        }
        Intent intent = new Intent(action).setPackage(app.getPackageName());
        PendingIntent pending = PendingIntent.getBroadcast(app, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        return Tasks.forResult(pending.getIntentSender());
    }

    static Uri copyToCache(Context context, String path) throws IOException {
        File dir = new File(context.getCacheDir(), "mlkit_docscan");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException(dir.getPath());
        }
        File out = new File(dir, "scan_" + System.currentTimeMillis() + ".pdf");
        try (InputStream in = new FileInputStream(path); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        }
        return Uri.fromFile(out);
    }

    static final class ScanDoneReceiver extends BroadcastReceiver {
        private final WeakReference<Activity> activityRef;

        ScanDoneReceiver(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            context.getApplicationContext().unregisterReceiver(this);
            Activity activity = activityRef.get();
            // With the activity gone or not a ComponentActivity, no result reaches the launcher at
            // all, whereas ML Kit's scanner returns through the usual activity result.
            if (!(activity instanceof ComponentActivity)) {
                return;
            }
            ActivityResultRegistry registry = ((ComponentActivity) activity).getActivityResultRegistry();
            // The registry's saved state is the only public view of which request code is waiting.
            Bundle state = new Bundle();
            registry.onSaveInstanceState(state);
            ArrayList<String> launched = state.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS");
            ArrayList<String> keys = state.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
            ArrayList<Integer> codes = state.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
            if (launched == null || launched.isEmpty() || keys == null || codes == null) {
                return;
            }
            int index = keys.indexOf(launched.get(launched.size() - 1));
            if (index < 0 || index >= codes.size()) {
                return;
            }
            int requestCode = codes.get(index);
            String path = pdfPath;
            Uri uri = null;
            if (path != null) {
                try {
                    uri = copyToCache(activity, path);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (uri == null) {
                registry.dispatchResult(requestCode, Activity.RESULT_CANCELED, null);
            } else {
                registry.dispatchResult(requestCode, Activity.RESULT_OK, new Intent().putExtra(GmsDocumentScanningResult.EXTRA_SCANNING_RESULT, new GmsDocumentScanningResult(new GmsDocumentScanningResult.Pdf(uri))));
            }
        }
    }
}
