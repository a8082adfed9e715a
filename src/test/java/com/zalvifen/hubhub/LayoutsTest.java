/*
 * Inflates every file in the module's res/layout folder with the AppTheme. A layout whose views or
 * attributes fail under that theme breaks the test, with the layout's name as the message.
 */
package com.zalvifen.hubhub;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void everyLayoutOfTheAppInflates() {
        Application app = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        // The folder is resolved from the working directory's parent; listFiles returns null when
        // it isn't there, which the next assertion reports as a failure.
        File[] layouts = new File("../src/main/res/layout").listFiles();
        assertNotNull(layouts);
        for (File file : layouts) {
            String name = file.getName().replace(".xml", "");
            // getIdentifier gives 0 for a file name with no compiled layout, such as a stray
            // non-layout file in the folder.
            int id = app.getResources().getIdentifier(name, "layout", app.getPackageName());
            assertNotEquals(name, 0, id);
            assertNotNull(name, inflater.inflate(id, new FrameLayout(app), false));
        }
    }
}
