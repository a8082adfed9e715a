package app.dialogs;

import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.core.holder.DocumentItem;
import com.zalvifen.hubhub.ui.list.FilesListPage;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DocumentRowDelegateTest {

    private FragmentActivity host;

    private DocumentItem document(String name) throws IOException {
        ShadowEnvironment.addExternalDir("storage");
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("%PDF-1.4\n%%EOF\n".getBytes());
        }
        return new DocumentItem(1L, name, file.getPath(), file.lastModified(), file.length(), "application/pdf");
    }

    private DocumentRowDelegate sheetFor(DocumentItem item) {
        host = Robolectric.buildActivity(FilesListPage.class).setup().get();
        DocumentRowDelegate sheet = new DocumentRowDelegate(item, false, false, false, "", () -> Unit.INSTANCE, () -> Unit.INSTANCE);
        sheet.showDialog(host.getSupportFragmentManager());
        idle();
        return sheet;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return (T) fragment;
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void renameMovesTheFileOnDiskAndRenamesTheListItem() throws IOException {
        DocumentItem item = document("report.pdf");
        File old = new File(item.path);
        DocumentRowDelegate sheet = sheetFor(item);

        sheet.getBinding().openView.performClick();
        idle();
        RenameDialogFragment rename = shown(RenameDialogFragment.class);
        rename.getBinding().inputPanel.queryField.setText("minutes.pdf");
        rename.getBinding().negativeButton.performClick();
        idle();

        File renamed = new File(old.getParentFile(), "minutes.pdf");
        assertFalse(old.exists());
        assertTrue(renamed.exists());
        assertEquals("minutes.pdf", item.name);
        assertEquals(renamed.getPath(), item.path);
    }
}
