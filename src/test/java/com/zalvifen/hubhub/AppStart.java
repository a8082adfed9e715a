/*
 * Runs the app's start in Robolectric and reports what the user would see. start() builds the
 * first activity that answers a launcher or view intent, then follows each activity the resumed
 * one starts, for at most ten steps. printTexts walks the last window's view tree depth first, and
 * save draws that tree into a PNG. Both run only when an activity was resumed.
 */
package com.zalvifen.hubhub;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the README's start command: Android's start of the app, in Robolectric.
 * The Application named in the manifest, then the launcher activity, or with -Dstart.file an ACTION_VIEW
 * intent for that file; each activity that the app starts in turn; prints the resumed activity's class and
 * texts, and saves target/start.png. Not a test of a job.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("START: application " + app.getClass().getName());
        // An empty value, or one that still begins with "${", counts as unset, and the launcher
        // intent is used instead.
        String path = System.getProperty("start.file", "");
        Intent intent;
        if (path != null && !path.isEmpty() && !path.startsWith("${")) {
            File file = new File(path).getAbsoluteFile();
            // The MIME type is looked up from the lower-cased extension; it is null when the map
            // has no entry for it, and then the intent carries only the file URI.
            String ext = MimeTypeMap.getFileExtensionFromUrl(file.getName());
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
            intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), mime);
        } else {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        }
        // Restricting the query to the app's own package means found holds only this app's
        // activities.
        intent.setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            System.out.println("START: no activity answers " + intent);
            return;
        }
        // Only the first matching activity is started.
        String name = found.get(0).activityInfo.name;
        Activity resumed = null;
        // The ten-step cap ends the walk even when pages keep starting one another.
        for (int i = 0; i < 10 && name != null; i++) {
            Class<? extends Activity> type;
            try {
                // A class named in the manifest but missing from the classpath ends the walk with
                // a message instead of an exception.
                type = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("START: " + name + " is not in the build yet");
                break;
            }
            // setup() runs create, start, postCreate, resume and visible. The intent that led here
            // is passed so each page sees what started it.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            resumed = controller.get();
            // Idling runs work the activity posted while starting, which is often where the next
            // activity gets started.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("START: resumed " + resumed.getClass().getName());
            // getNextStartedActivity pops the oldest recorded start. An intent without a component
            // can't be mapped to a class, so the walk stops there.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            intent = next;
            name = next.getComponent().getClassName();
        }
        // resumed stays null when no activity was built, for example when the first class could
        // not be loaded.
        if (resumed != null) {
            View root = resumed.getWindow().getDecorView();
            printTexts(root);
            save(root);
        }
    }

    /**
     * Stops at any view that isn't VISIBLE, so texts inside a GONE or INVISIBLE parent are skipped
     * even when the child itself is visible.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("TEXT: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void save(View root) throws Exception {
        // A window that was never laid out can report 0 by 0, and createBitmap rejects a zero
        // size, so each side is raised to at least 1 pixel.
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; FileOutputStream throws
        // FileNotFoundException when the target folder doesn't exist.
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("START: window saved to " + out.getAbsolutePath());
    }
}
