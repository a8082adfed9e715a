/*
 * Writes three small PDFs into the shared Documents folder and adds them to the type 1 list. It
 * then opens the multi-select page with no extras and taps rows 0 and 2. The action button should
 * start PDFCombinePreviewPage with those two items, in tap order. An ActivityMonitor copies the
 * list extra at the moment of the start, because the page clears that same list right after
 * starting. The last check is that the cleared picks disable the action button again.
 */
package com.zalvifen.hubhub.ui.select.multiselect;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import app.binding.ListScreenBinding;
import app.context.AppContext;
import app.core.holder.DocumentItem;
import com.zalvifen.hubhub.ui.func.pdf.merge.preview.PDFCombinePreviewPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MultiSelectPageTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The list is measured and laid out at 1000 by 2000 so that a holder is bound for the asked
     * position. Without a bound holder, findViewHolderForAdapterPosition gives null and the click
     * line throws a NullPointerException.
     */
    private static void tap(RecyclerView rows, int position) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void handsTheTwoPickedPdfsOnToTheMergePreview() throws IOException {
        ShadowEnvironment.addExternalDir("storage");
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        dir.mkdirs();
        // Items are added straight into the list the page reads its rows from. Starting from an
        // empty list, the ids come out as 1, 2 and 3.
        List<DocumentItem> pdfs = AppContext.getFileList().filesForType(1);
        for (String name : new String[]{"one.pdf", "two.pdf", "three.pdf"}) {
            File file = new File(dir, name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Each file gets a PDF header plus its own name, so the files differ and are not
                // empty. For example, "%PDF-1.4 one.pdf" is 16 bytes, which file.length() then
                // reports.
                out.write(("%PDF-1.4 " + name).getBytes());
            }
            pdfs.add(new DocumentItem(pdfs.size() + 1L, name, file.getPath(), file.lastModified(), file.length(), "application/pdf"));
        }
        // Started as the tools menu starts it for a merge: no extras.
        MultiSelectPage page = Robolectric.buildActivity(MultiSelectPage.class).setup().get();
        idle();
        ListScreenBinding binding = (ListScreenBinding) page.getBinding();
        assertEquals(3, page.adapter.getItemCount());

        tap(binding.listView, 0);
        tap(binding.listView, 2);
        // The button turns on only once something is picked; here two rows are picked.
        assertTrue(binding.actionButton.isEnabled());
        // A device parcels the intent as it starts; here its list is the page's own, which the page clears next.
        List<Object> picked = new ArrayList<>();
        // Returning null from onStartActivity lets the start go ahead normally, so the shadow
        // activity still records the intent for the checks below.
        InstrumentationRegistry.getInstrumentation().addMonitor(new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Intent intent) {
                // The picked list sits under the empty key. It is copied here, before the page's
                // clear can empty it.
                picked.addAll((List<?>) intent.getExtras().get(""));
                return null;
            }
        });
        binding.actionButton.performClick();
        idle();

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PDFCombinePreviewPage.class.getName(), next.getComponent().getClassName());
        // The two items must arrive in tap order: row 0 first, then row 2. Each is matched to the
        // seeded file by path.
        assertEquals(2, picked.size());
        assertEquals(pdfs.get(0).path, ((DocumentItem) picked.get(0)).path);
        assertEquals(pdfs.get(2).path, ((DocumentItem) picked.get(1)).path);
        // The page clears its picks and its count with them.
        assertFalse(binding.actionButton.isEnabled());
    }
}
