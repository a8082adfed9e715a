package com.zalvifen.hubhub.ui.load;

import android.content.Intent;
import android.os.Looper;

import app.common.util.UiUtils;
import app.core.holder.DocumentItem;
import app.fileops.FileRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NormalLoadPageTest {
    @Test
    public void afterTheViewerSavedItsDocumentTheLoadPageReturnsToTheViewer() throws Exception {
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "saved.pdf");
        pdf.createNewFile();
        DocumentItem saved = UiUtils.createFileItem(pdf.getPath());
        // What the PDF viewer's save task hands on under the (hidden, empty) key the load page awaits.
        FileRepository.INSTANCE.saveFile("", true, saved, new Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { }
        });
        // The viewer's intent puts the source and then the mode (3) under one empty key: the mode is what stays.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NormalLoadPage.class).putExtra("", 3);
        NormalLoadPage page = Robolectric.buildActivity(NormalLoadPage.class, intent).setup().get();
        for (int i = 0; i < 100 && !page.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        assertTrue(page.isFinishing());
    }
}
