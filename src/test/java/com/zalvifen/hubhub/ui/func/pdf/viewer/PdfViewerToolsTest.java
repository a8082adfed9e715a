/*
 * Robolectric tests of the PDFViewerPage tools: text search and stepping through its hits, undo
 * and redo over highlight and ink annotations, save with and without changes, the tools panel
 * opening the merge picker and the split page, and print. openText writes a PDF with one line of
 * text per page using PDFBox. It opens the file through the PdfViewerOpenTest helpers and waits
 * until the first page bitmap is drawn. drag feeds synthetic touch sequences to the pager, and
 * marks reads annotation visibility back from the MuPDF document held by the viewer's session.
 */
package com.zalvifen.hubhub.ui.func.pdf.viewer;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.core.holder.DocumentItem;
import app.dialogs.ActionPanelFragment;
import app.binding.ActionPanelBinding;
import app.pdftext.SearchResult;
import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.PDFAnnotation;
import com.artifex.mupdf.fitz.PDFPage;
import com.zalvifen.hubhub.R;
import com.zalvifen.hubhub.ui.func.pdf.split.PDFSplittingPreviewPage;
import com.zalvifen.hubhub.ui.load.NormalLoadPage;
import databinding.PdfViewerBinding;
import pageview.PageView;
import pdfviewer.actions.PdfViewerViewModel;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import static com.zalvifen.hubhub.ui.func.pdf.viewer.PdfViewerOpenTest.drawn;
import static com.zalvifen.hubhub.ui.func.pdf.viewer.PdfViewerOpenTest.openViewer;
import static com.zalvifen.hubhub.ui.func.pdf.viewer.PdfViewerOpenTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class PdfViewerToolsTest {

    /**
     * Each page is A4 with its lower half filled. The given text is drawn in 24 pt Helvetica at
     * (60, 700) in PDF points from the bottom left, which places it in the unfilled upper half.
     * The item is built with id 3 and the PDF mime type.
     */
    static PDFViewerPage openText(String name, String... pageTexts) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (PDDocument doc = new PDDocument()) {
            for (String text : pageTexts) {
                PDPage page = new PDPage(PDRectangle.A4);
                doc.addPage(page);
                try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                    cs.addRect(0, 0, PDRectangle.A4.getWidth(), PDRectangle.A4.getHeight() / 2);
                    cs.fill();
                    cs.beginText();
                    cs.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 24);
                    cs.newLineAtOffset(60, 700);
                    cs.showText(text);
                    cs.endText();
                }
            }
            doc.save(file);
        }
        DocumentItem item = new DocumentItem(3L, name, file.getPath(), file.lastModified(), file.length(), "application/pdf");
        PDFViewerPage page = openViewer(item);
        PdfViewerBinding b = (PdfViewerBinding) page.getBinding();
        // The wait needs the displayed child to be a PageView and its bitmap to be drawn, since
        // rendering finishes off the main thread.
        waitFor(() -> b.pdfView.pageView != null && b.pdfView.pageView.getDisplayedView() instanceof PageView
                && drawn(((PageView) b.pdfView.pageView.getDisplayedView()).getPageBitmap()));
        // the viewer brings the pager back to the last page read half a second after the open
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return page;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends a down, four evenly spaced moves 20 ms apart and an up at 100 ms. For (40,60) to
     * (200,80), the moves land at (80,65), (120,70), (160,75) and (200,80). beforeUp runs while
     * the finger is still down, so a caller can wait for state that exists only mid-gesture.
     */
    static void drag(View view, float x0, float y0, float x1, float y1, Runnable beforeUp) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4, 0));
        }
        beforeUp.run();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x1, y1, 0));
        idle();
    }

    @Test
    public void searchJumpsToThePageWithTheMatchMarksItAndStepsToTheNext() throws Exception {
        PDFViewerPage page = openText("words.pdf", "alpha", "beta", "zebra and zebra", "zebra again");
        PdfViewerBinding b = (PdfViewerBinding) page.getBinding();
        b.scrollBarPanel.searchInput.setText("zebra");
        b.scrollBarPanel.searchActionIcon.performClick();
        // Waits for both the search result and the jump; zero-based page 2 is the first page
        // holding the word.
        waitFor(() -> page.searchState != null && b.pdfView.getCurrentPage() == 2);
        SearchResult result = (SearchResult) page.searchState;
        // Pages 2 and 3 hold matches, and the first match page has two hit quads because "zebra"
        // appears twice there.
        assertEquals(Arrays.asList(2, 3), result.getPageNumbers());
        assertEquals(2, result.getHitQuads().get(0).length);
        assertNotNull(((PageView) b.pdfView.pageView.getDisplayedView()).getSearchBoxes());

        b.editBar.nextButton.performClick();
        idle();
        // The first next stays on page 2 and moves to its second hit.
        assertEquals(1, result.getHitIndex());
        assertEquals(2, b.pdfView.getCurrentPage());
        b.editBar.nextButton.performClick();
        idle();
        assertEquals(3, b.pdfView.getCurrentPage());
        // The second next runs past page 2's hits to page 3, restarting the hit index at 0.
        assertEquals(0, result.getHitIndex());
    }

    @Test
    public void undoHidesTheNewestMarkAndRedoShowsTheMarkLastHidden() throws Exception {
        PDFViewerPage page = openText("marks.pdf", "mark this line", "second");
        PdfViewerBinding b = (PdfViewerBinding) page.getBinding();
        View pager = b.pdfView.pageView;

        b.editButton.performClick();
        idle();
        // Edit mode shows the edit bar and its panel, and the scroll panel's end and start icons
        // then serve as undo and redo.
        assertTrue(b.editBar.editing && b.editBar.getVisibility() == View.VISIBLE && b.editBar.editPanel.getVisibility() == View.VISIBLE);
        View undo = b.scrollBarPanel.endIcon, redo = b.scrollBarPanel.startIcon;
        assertTrue(undo.isShown() && redo.isShown());
        // Before any mark there is nothing to undo or redo.
        assertEnabled(false, false, undo, redo);
        b.editBar.toolbarOne.performClick();
        PageView pv = (PageView) b.pdfView.pageView.getDisplayedView();
        // With the highlight tool, the wait inside beforeUp blocks until the touch layer reports
        // highlights, before the finger lifts.
        drag(pager, 40, 60, 200, 80, () -> {
            try { waitFor(() -> pv.getTouchLayer().getHighlights() != null); } catch (InterruptedException e) { throw new RuntimeException(e); }
        });
        assertEnabled(true, false, undo, redo);
        b.editBar.toolbarFour.performClick();
        // Ink tool: two separate drags give two ink annotations, one per stroke.
        drag(pager, 60, 300, 200, 340, () -> { });
        drag(pager, 60, 400, 200, 440, () -> { });
        // in the order made: the highlight, then one ink mark a stroke
        assertEquals("+++", marks(page));
        assertEnabled(true, false, undo, redo);

        press(undo);
        // Undo hides the newest annotation instead of removing it, so there are still three and
        // only its flag changes.
        assertEquals("++-", marks(page));
        assertEnabled(true, true, undo, redo);
        press(redo);
        assertEquals("+++", marks(page));
        assertEnabled(true, false, undo, redo);
        press(undo);
        press(undo);
        // From "+++", two undos hide both ink marks in reverse order. The redo below shows the one
        // hidden last, the first ink mark, giving "++-".
        assertEquals("+--", marks(page));
        press(redo);
        assertEquals("++-", marks(page));
        press(undo);
        press(undo);
        assertEquals("---", marks(page));
        // With all three hidden, undo is disabled and redo is enabled.
        assertEnabled(false, true, undo, redo);
    }

    // a user taps only an enabled icon (performClick ignores a disabled one)
    static void press(View icon) {
        assertTrue(icon.isEnabled());
        icon.performClick();
    }

    static void assertEnabled(boolean canUndo, boolean canRedo, View undo, View redo) {
        assertEquals("undo enabled", canUndo, undo.isEnabled());
        assertEquals("redo enabled", canRedo, redo.isEnabled());
    }

    // each annotation of the first page in the page's order, the order made: + shown, - hidden
    static String marks(PDFViewerPage page) {
        PdfViewerBinding b = (PdfViewerBinding) page.getBinding();
        StringBuilder marks = new StringBuilder();
        // Loads page 0 from the session's MuPDF document. Flag value 2 is the PDF annotation
        // Hidden flag, written as '-'.
        for (PDFAnnotation a : ((PDFPage) b.pdfView.getSession().document.loadPage(0)).getAnnotations()) {
            marks.append((a.getFlags() & 2) != 0 ? '-' : '+');
        }
        return marks.toString();
    }

    @Test
    public void saveSaysNothingChangedThenWritesThePdfWithItsAnnotations() throws Exception {
        PDFViewerPage page = openText("saved.pdf", "keep", "this");
        PdfViewerBinding b = (PdfViewerBinding) page.getBinding();
        // Saving with no edits only shows a toast with this string resource.
        b.scrollBarPanel.actionButton.performClick();
        idle();
        assertEquals(page.getString(R.string.nw), ShadowToast.getTextOfLatestToast());

        b.editButton.performClick();
        b.editBar.toolbarFour.performClick();
        drag(b.pdfView.pageView, 60, 300, 200, 340, () -> { });
        b.scrollBarPanel.actionButton.performClick();
        idle();
        // After an ink mark, the save starts NormalLoadPage.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(NormalLoadPage.class.getName(), next.getComponent().getClassName());
        String path = b.pdfView.getSession().getPath();
        // The saved file is reopened on each poll; opening it can throw while the write is still
        // in progress, and that counts as not yet.
        waitFor(() -> {
            try {
                return ((PDFPage) Document.openDocument(path).loadPage(0)).getAnnotations().length == 1;
            } catch (RuntimeException e) {
                return false;
            }
        });
    }

    /**
     * Opens the tools panel through the scroll panel's fourth icon and returns the binding of the
     * ActionPanelFragment found. The test fails if no panel was added.
     */
    static ActionPanelBinding openToolsPanel(PDFViewerPage page) {
        ((PdfViewerBinding) page.getBinding()).scrollBarPanel.fourthActionIcon.performClick();
        idle();
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ActionPanelFragment) return (ActionPanelBinding) ((ActionPanelFragment) f).getBinding();
        }
        throw new AssertionError("no tools panel");
    }

    @Test
    public void toolsPanelOpensTheMergePickerAndTheSplitPageWithThisFile() throws Exception {
        PDFViewerPage page = openText("tools.pdf", "one", "two");
        String path = ((PdfViewerBinding) page.getBinding()).pdfView.getSession().getPath();

        openToolsPanel(page).infoButton.performClick();
        idle();
        Intent merge = shadowOf(page).getNextStartedActivity();
        assertEquals(com.zalvifen.hubhub.ui.select.multiselect.MultiSelectPage.class.getName(), merge.getComponent().getClassName());
        // The merge picker receives this file under the viewer's PDF extra; the check only needs
        // the extra's text to contain the path.
        assertTrue(String.valueOf(merge.getExtras().get(PdfViewerViewModel.EXTRA_PDF_FILE)).contains(path));

        // The panel is opened afresh for the split action, whose intent carries a DocumentItem
        // with the same path as the open session.
        openToolsPanel(page).deleteButton.performClick();
        idle();
        Intent split = shadowOf(page).getNextStartedActivity();
        assertEquals(PDFSplittingPreviewPage.class.getName(), split.getComponent().getClassName());
        assertEquals(path, ((DocumentItem) split.getParcelableExtra(PdfViewerViewModel.EXTRA_PDF_FILE)).path);
    }

    @Test
    public void printFromTheToolsPanelRunsWithoutAFailure() throws Exception {
        PDFViewerPage page = openText("print.pdf", "one", "two");
        // renameButton triggers print here. The test only checks that the latest toast is not the
        // ny string resource.
        openToolsPanel(page).renameButton.performClick();
        idle();
        assertTrue(!page.getString(R.string.ny).equals(ShadowToast.getTextOfLatestToast()));
    }
}
