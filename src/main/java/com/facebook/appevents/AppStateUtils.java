/*
 * Two static helpers. One calls a lifecycle method through reflection and turns any reflection
 * failure into an IllegalStateException. The other walks an XML resource with a pull parser,
 * tracking tag depth and the child count inside each entry, and collects key and value text into a
 * HashMap.
 */
package com.facebook.appevents;

import android.content.Context;
import android.content.res.XmlResourceParser;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistry;

import com.zalvifen.hubhub.R;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

// Restored state for the app: a ViewModel's SavedStateHandle, and the remote-config defaults.
public final class AppStateUtils {
    private AppStateUtils() {
    }

    // Re-attaches the SavedStateHandle of a ViewModel found in its store (the lifecycle library keeps this act package-private).
    public static void attachSavedStateHandle(ViewModel viewModel, SavedStateRegistry registry, Lifecycle lifecycle) {
        try {
            // Looks the method up by name and exact parameter types, so a lifecycle library
            // without it fails here and lands in the catch.
            Method attach = Class.forName("androidx.lifecycle.LegacySavedStateHandleController")
                    .getDeclaredMethod("attachHandleIfNeeded", ViewModel.class, SavedStateRegistry.class, Lifecycle.class);
            attach.setAccessible(true);
            // A static method, so the receiver is null.
            attach.invoke(null, viewModel, registry, lifecycle);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // The remote-config defaults: <defaultsMap><entry><key/><value/></entry>...</defaultsMap>, the first child of an entry
    // holding the key and the second the value.
    public static HashMap<String, Object> readRemoteConfigDefaults(Context context) {
        HashMap<String, Object> defaults = new HashMap<>();
        try {
            XmlResourceParser parser = context.getResources().getXml(R.xml.remote_config_defaults);
            String key = null;
            int child = 0;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    // A depth-2 tag starts an entry; the key and child count reset so nothing
                    // carries over from the previous entry.
                    if (parser.getDepth() == 2) {
                        key = null;
                        child = 0;
                    } else if (parser.getDepth() == 3) {
                        // Depth-3 tags are the entry's children, counted 1 for the key and 2 for
                        // the value.
                        child++;
                    }
                } else if (event == XmlPullParser.TEXT && parser.getDepth() == 3) {
                    // E.g. <entry><key>a</key><value>1</value></entry> stores a mapped to "1". A
                    // value with no key text before it is dropped, and text under a third child is
                    // ignored.
                    if (child == 1) {
                        key = parser.getText();
                    } else if (child == 2 && key != null) {
                        // Values stay strings; a repeated key keeps the later value.
                        defaults.put(key, parser.getText());
                    }
                }
                event = parser.next();
            }
            parser.close();
        } catch (Exception e) {
            // A parse or resource failure returns the entries read so far.
            return defaults;
        }
        return defaults;
    }
}
