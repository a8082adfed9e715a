package app.adapter;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListBinding;
import app.callbacks.BaseListFragment;
import app.context.AppContext;
import app.core.holder.DocumentItem;
import com.zalvifen.hubhub.PlacedDocuments;
import com.zalvifen.hubhub.ui.func.office.OfficeViewerPage;
import com.zalvifen.hubhub.ui.main.AppMainPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OpenDocumentTest {
    @Test
    public void tappingARowStartsTheViewerThatCreateViewerIntentPicks() throws Exception {
        AppMainPage page = PlacedDocuments.start("letter.docx", "report.pdf");
        BaseListFragment list = PlacedDocuments.lastTab(page);
        RecyclerView rows = ((ListBinding) list.getBinding()).recyclerView;

        DocumentItem report = list.listAdapter.items.get(1);
        assertEquals("report.pdf", report.name);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Every MIME type is hidden (""), so every document is of category 6 and opens in the office viewer,
        // a PDF too; the viewer's extras share one hidden key, so the intent keeps only the last (the type name).
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedActivity();
        Intent picked = AppContext.fileListViewModel().createViewerIntent(report, "");
        assertEquals(OfficeViewerPage.class.getName(), picked.getComponent().getClassName());
        assertEquals(picked.getComponent().getClassName(), started.getComponent().getClassName());
        assertEquals(picked.getExtras().keySet(), started.getExtras().keySet());
    }
}
