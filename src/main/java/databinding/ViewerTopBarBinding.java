/*
 * Wraps a bound ScrollBarPanelBinding and re-exposes its views, some under a second, role-based
 * name. It also adds a Group built at runtime to the panel's root layout. bind is the entry point:
 * it binds the panel from an inflated view and then runs the constructor's setup, which leaves the
 * bar in its starting state.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.binding.ScrollBarPanelBinding;

// The viewer's top bar: the view-mode tools, and in edit mode undo, redo and save
public final class ViewerTopBarBinding implements ViewBinding {
    public final AppCompatButton actionButton;
    public final AppCompatImageView endIcon;
    public final AppCompatImageView firstActionIcon;
    public final AppCompatImageView fourthActionIcon;
    public final AppCompatImageView nextButton;
    public final AppCompatImageView prevButton;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView searchActionIcon;
    public final AppCompatEditText searchInput;
    public final ConstraintLayout searchLayout;
    public final AppCompatImageView secondActionIcon;
    public final AppCompatImageView startIcon;
    public final AppCompatImageView thirdActionIcon;
    public final AppCompatImageView startTool;
    public final AppCompatImageView centerTool;
    public final AppCompatImageView endTool;
    public final AppCompatImageView viewModeTitle;
    public final AppCompatButton editModeTitle;
    public final Group pageNavHost;

    public ViewerTopBarBinding(ScrollBarPanelBinding bar) {
        this.actionButton = bar.actionButton;
        this.endIcon = bar.endIcon;
        this.firstActionIcon = bar.firstActionIcon;
        this.fourthActionIcon = bar.fourthActionIcon;
        this.nextButton = bar.nextButton;
        this.prevButton = bar.prevButton;
        this.rootLayout = bar.rootLayout;
        this.searchActionIcon = bar.searchActionIcon;
        this.searchInput = bar.searchInput;
        this.searchLayout = bar.searchLayout;
        this.secondActionIcon = bar.secondActionIcon;
        this.startIcon = bar.startIcon;
        this.thirdActionIcon = bar.thirdActionIcon;
        // These five are not new views but other names for the panel's views: startTool is
        // firstActionIcon, centerTool is secondActionIcon, endTool is thirdActionIcon,
        // viewModeTitle is fourthActionIcon and editModeTitle is actionButton.
        this.startTool = bar.firstActionIcon;
        this.centerTool = bar.secondActionIcon;
        this.endTool = bar.thirdActionIcon;
        this.viewModeTitle = bar.fourthActionIcon;
        this.editModeTitle = bar.actionButton;
        // A ConstraintLayout Group passes its visibility to every referenced id, so pageNavHost
        // shows or hides startIcon and endIcon together with one call.
        this.pageNavHost = new Group(bar.rootLayout.getContext());
        this.pageNavHost.setReferencedIds(new int[]{bar.startIcon.getId(), bar.endIcon.getId()});
        // The group acts on its referenced views only from inside the ConstraintLayout that holds
        // them, so it must be added before its visibility is used.
        bar.rootLayout.addView(this.pageNavHost);
        // The bar starts with both page navigation icons and the action button hidden.
        this.pageNavHost.setVisibility(View.GONE);
        this.actionButton.setVisibility(View.GONE);
        // undo and redo start disabled: no mark to undo or redo yet
        this.prevButton.setEnabled(false);
        this.nextButton.setEnabled(false);
    }

    /**
     * Binds the panel's views from the given view first, then wraps them, so the constructor's
     * setup runs on every bind.
     */
    public static ViewerTopBarBinding bind(View view) {
        return new ViewerTopBarBinding(ScrollBarPanelBinding.bind(view));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
