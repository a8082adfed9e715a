/*
 * Checks that the scan marks a PDF as locked when opening it needs a password. A helper uses
 * PDFBox to write real one-page PDFs, one of them encrypted, before the documents are placed. The
 * test then compares each item's locked flag and its row's icon visibility in name order.
 */
package app.core.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DocumentListAdapter;
import app.binding.ListBinding;
import app.binding.ListItemBinding;
import app.callbacks.BaseListFragment;
import com.zalvifen.hubhub.PlacedDocuments;
import com.zalvifen.hubhub.ui.main.AppMainPage;
import strings.StringDecoder;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PasswordProbeTest {
    /**
     * Writes a single blank page. When password is set, protect applies a standard protection
     * policy with separate owner and user passwords, so the saved file is encrypted.
     */
    private static void pdf(String name, boolean password) throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), StringDecoder.c(""));
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            if (password) document.protect(new StandardProtectionPolicy("owner", "user", new AccessPermission()));
            document.save(new File(folder, name));
        }
    }

    @Test
    public void theScanOpensEachFoundFileAndListsOneThatAsksForAPasswordLocked() throws Exception {
        pdf("locked.pdf", true);
        pdf("open.pdf", false);
        AppMainPage page = PlacedDocuments.start("locked.pdf", "open.pdf", "notes.txt");
        BaseListFragment list = PlacedDocuments.lastTab(page);
        RecyclerView rows = ((ListBinding) list.getBinding()).recyclerView;

        // Name order: locked.pdf, notes.txt (no PDF: the engine can't open it), open.pdf.
        boolean[] locked = {true, false, false};
        for (int i = 0; i < locked.length; i++) {
            assertEquals(locked[i], list.listAdapter.items.get(i).locked);
            ListItemBinding row = ((DocumentListAdapter.Holder) rows.findViewHolderForAdapterPosition(i)).binding;
            // The row icon is VISIBLE for a locked document and GONE otherwise, so unlocked rows
            // leave no space for it.
            assertEquals(locked[i] ? View.VISIBLE : View.GONE, row.iconView.getVisibility());
        }
    }
}
