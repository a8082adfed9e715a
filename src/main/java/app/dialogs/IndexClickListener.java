/*
 * Click listener whose constructor index selects a branch: 0 and 1 read DocumentRowDelegate's
 * constant, and any other value reads PDFViewerPage's.
 */
package app.dialogs;

import android.view.View;

import com.zalvifen.hubhub.ui.func.pdf.viewer.PDFViewerPage;

public final class IndexClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; negative or larger values fall into the default branch.
     */
    public final int index;

    public IndexClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Each branch only reads the owning class's static field and takes no further action.
        switch (index) {
            case 0: {
                int initialValue = DocumentRowDelegate.INITIAL_VALUE;
                break;
            }
            case 1: {
                int initialValue = DocumentRowDelegate.INITIAL_VALUE;
                break;
            }
            default: {
                int initialValue = PDFViewerPage.INITIAL_VALUE;
                break;
            }
        }
    }
}
