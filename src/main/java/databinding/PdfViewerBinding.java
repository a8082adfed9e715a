/*
 * View binding for the PDF viewer screen. bind looks up twelve child views under the root by id in
 * a fixed order, wraps the scroll bar and top bar in their own bindings, and builds the binding
 * only when every view is found. Five pairs of fields are second names for the same view, so a
 * change made through one name shows through the other. There is no inflate method: the caller
 * inflates the layout and passes its root, which must be a ConstraintLayout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.PanelBinding;
import app.binding.ScrollBarPanelBinding;

import com.zalvifen.hubhub.R;
import com.zalvifen.hubhub.ui.custom.edit.DocumentEditBar;
import com.zalvifen.hubhub.ui.custom.viewer.MyPDFView;

import strings.StringDecoder;

public final class PdfViewerBinding implements ViewBinding {
    /**
     * backButton and editButton are both set to the view with id viewer_back_button.
     */
    public final AppCompatImageView backButton;
    /**
     * bottomPanel and container both hold viewer_bottom_panel.
     */
    public final LinearLayout bottomPanel;
    public final LinearLayout container;
    public final AppCompatImageView editButton;
    /**
     * editBar and toolBar both hold viewer_edit_bar; toolbar, with a lowercase b, is the separate
     * viewer_toolbar layout.
     */
    public final DocumentEditBar editBar;
    /**
     * leftPanel and rightPanel are viewer_left_panel and viewer_right_panel, looked up one after
     * the other.
     */
    public final LinearLayout leftPanel;
    /**
     * The text view viewer_page_label, which is the last lookup in bind.
     */
    public final AppCompatTextView pageLabel;
    /**
     * pageInfo is the same MyPDFView as pdfView, the one with id viewer_pdf_view.
     */
    public final MyPDFView pageInfo;
    public final MyPDFView pdfView;
    public final LinearLayout rightPanel;
    public final ConstraintLayout root;
    /**
     * The binding wrapped around viewer_scroll_bar, made by PanelBinding.bind.
     */
    public final PanelBinding scrollBar;
    /**
     * scrollBarPanel and searchBar are one ViewerTopBarBinding, built from viewer_top_bar.
     */
    public final ViewerTopBarBinding scrollBarPanel;
    public final ViewerTopBarBinding searchBar;
    public final AppCompatImageView shareButton;
    public final RecyclerView thumbnailList;
    public final DocumentEditBar toolBar;
    public final ConstraintLayout toolbar;

    /**
     * Each parameter fills one field, or two fields for the shared pairs above; the order matches
     * the lookups in bind, not the field list.
     */
    public PdfViewerBinding(ConstraintLayout constraintLayout, DocumentEditBar documentEditBar, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, PanelBinding panelBinding, ViewerTopBarBinding scrollBarPanelBinding, LinearLayout linearLayout2, LinearLayout linearLayout3, MyPDFView myPDFView, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        this.root = constraintLayout;
        this.editBar = documentEditBar;
        this.toolBar = documentEditBar;
        this.backButton = appCompatImageView;
        this.editButton = appCompatImageView;
        this.toolbar = constraintLayout2;
        this.shareButton = appCompatImageView2;
        this.bottomPanel = linearLayout;
        this.container = linearLayout;
        this.scrollBar = panelBinding;
        this.scrollBarPanel = scrollBarPanelBinding;
        this.searchBar = scrollBarPanelBinding;
        this.leftPanel = linearLayout2;
        this.rightPanel = linearLayout3;
        this.pdfView = myPDFView;
        this.pageInfo = myPDFView;
        this.thumbnailList = recyclerView;
        this.pageLabel = appCompatTextView;
    }

    public static PdfViewerBinding bind(View view) {
        // i is set before each lookup, so when one fails, the message names the id that was
        // missing. For example, if viewer_share_button is absent, the first three lookups succeed,
        // i holds viewer_share_button, and the nested ifs fall through to the throw.
        int i = R.id.viewer_edit_bar;
        DocumentEditBar documentEditBar = (DocumentEditBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewer_edit_bar);
        if (documentEditBar != null) {
            i = R.id.viewer_back_button;
            AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewer_back_button);
            if (appCompatImageView != null) {
                i = R.id.viewer_toolbar;
                ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewer_toolbar);
                if (constraintLayout != null) {
                    i = R.id.viewer_share_button;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewer_share_button);
                    if (appCompatImageView2 != null) {
                        i = R.id.viewer_bottom_panel;
                        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewer_bottom_panel);
                        if (linearLayout != null) {
                            i = R.id.viewer_scroll_bar;
                            // Found as a plain View; only a non-null view is handed to
                            // PanelBinding.bind.
                            View scrollBar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewer_scroll_bar);
                            if (scrollBar != null) {
                                PanelBinding panelBinding = PanelBinding.bind(scrollBar);
                                i = R.id.viewer_top_bar;
                                View topBar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewer_top_bar);
                                if (topBar != null) {
                                    // Bound as soon as it is found and before the remaining
                                    // lookups, so its bind runs even if a later view turns out to
                                    // be missing.
                                    ViewerTopBarBinding scrollBarPanelBinding = ViewerTopBarBinding.bind(topBar);
                                    i = R.id.viewer_left_panel;
                                    LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewer_left_panel);
                                    if (linearLayout2 != null) {
                                        i = R.id.viewer_right_panel;
                                        LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewer_right_panel);
                                        if (linearLayout3 != null) {
                                            i = R.id.viewer_pdf_view;
                                            MyPDFView myPDFView = (MyPDFView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewer_pdf_view);
                                            if (myPDFView != null) {
                                                i = R.id.viewer_thumbnails;
                                                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewer_thumbnails);
                                                if (recyclerView != null) {
                                                    i = R.id.viewer_page_label;
                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewer_page_label);
                                                    if (appCompatTextView != null) {
                                                        // Reached only when all twelve lookups succeed. view
                                                        // itself becomes root, so it must be a
                                                        // ConstraintLayout or the cast throws
                                                        // ClassCastException.
                                                        return new PdfViewerBinding((ConstraintLayout) view, documentEditBar, appCompatImageView, constraintLayout, appCompatImageView2, linearLayout, panelBinding, scrollBarPanelBinding, linearLayout2, linearLayout3, myPDFView, recyclerView, appCompatTextView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls out of the nested ifs to here; getResourceName turns the id in
        // i into its full resource name for the message.
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the root ConstraintLayout, which is the view passed to bind.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
