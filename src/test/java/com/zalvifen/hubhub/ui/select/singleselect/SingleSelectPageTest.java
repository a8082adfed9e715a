package com.zalvifen.hubhub.ui.select.singleselect;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListScreenBinding;
import app.context.AppContext;
import app.core.holder.DocumentItem;
import com.zalvifen.hubhub.ui.func.pdf.split.PDFSplittingPreviewPage;
import viewstate.ViewState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SingleSelectPageTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void handsTheChosenPdfToTheSplitTool() throws IOException {
        ShadowEnvironment.addExternalDir("storage");
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        dir.mkdirs();
        List<DocumentItem> pdfs = AppContext.getFileList().filesForType(1);
        for (String name : new String[]{"first.pdf", "second.pdf"}) {
            File file = new File(dir, name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(("%PDF-1.4 " + name).getBytes());
            }
            pdfs.add(new DocumentItem(pdfs.size() + 1L, name, file.getPath(), file.lastModified(), file.length(), "application/pdf"));
        }
        // The lists publish the PDFs (as before a picker opens); the page is asked to pick one for splitting.
        AppContext.getInstance().prepareForActivityLaunch();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SingleSelectPage.class).putExtra("", ViewState.SPLIT_PDF);
        SingleSelectPage page = Robolectric.buildActivity(SingleSelectPage.class, start).setup().get();
        for (long end = System.currentTimeMillis() + 10000; page.adapter.getItemCount() < 2 && System.currentTimeMillis() < end; ) {
            idle();
        }
        assertEquals(2, page.adapter.getItemCount());

        RecyclerView rows = ((ListScreenBinding) page.getBinding()).listView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        DocumentItem chosen = (DocumentItem) page.adapter.items.get(1);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PDFSplittingPreviewPage.class.getName(), next.getComponent().getClassName());
        assertEquals(chosen.path, ((DocumentItem) next.getExtras().get("")).path);
    }
}
