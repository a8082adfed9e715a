/*
 * Groups the views of a document viewer screen under a ConstraintLayout root. These are a PDF
 * view, an edit bar, a toolbar with back and share buttons, left, right and bottom panels, a
 * thumbnail list and a page label. It also holds two nested bindings for the scroll bar area.
 * getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvifen.hubhub.ui.custom.edit.DocumentEditBar;
import com.zalvifen.hubhub.ui.custom.viewer.MyPDFView;

import androidx.viewbinding.ViewBinding;

public final class DocumentViewBinding implements ViewBinding {
    public final AppCompatImageView backButton;
    public final LinearLayout bottomPanel;
    public final DocumentEditBar editBar;
    public final LinearLayout leftPanel;
    public final AppCompatTextView pageLabel;
    public final MyPDFView pdfView;
    public final LinearLayout rightPanel;
    public final ConstraintLayout root;
    public final PanelBinding scrollBar;
    public final ScrollBarPanelBinding scrollBarPanel;
    public final AppCompatImageView shareButton;
    public final RecyclerView thumbnailList;
    public final ConstraintLayout toolbar;

    /**
     * Parameters arrive in a different order from the field declarations, and the assignments
     * below map each one. For example, the fourth argument becomes toolbar, the eleventh pdfView
     * and the last pageLabel.
     */
    public DocumentViewBinding(ConstraintLayout constraintLayout, DocumentEditBar documentEditBar, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, PanelBinding panelBinding, ScrollBarPanelBinding scrollBarPanelBinding, LinearLayout linearLayout2, LinearLayout linearLayout3, MyPDFView myPDFView, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        this.root = constraintLayout;
        this.editBar = documentEditBar;
        this.backButton = appCompatImageView;
        this.toolbar = constraintLayout2;
        this.shareButton = appCompatImageView2;
        this.bottomPanel = linearLayout;
        // scrollBar is a PanelBinding and scrollBarPanel is a ScrollBarPanelBinding. They are
        // separate nested bindings, not two names for one object.
        this.scrollBar = panelBinding;
        this.scrollBarPanel = scrollBarPanelBinding;
        this.leftPanel = linearLayout2;
        this.rightPanel = linearLayout3;
        this.pdfView = myPDFView;
        this.thumbnailList = recyclerView;
        this.pageLabel = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
