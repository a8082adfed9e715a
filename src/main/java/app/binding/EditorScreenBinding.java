/*
 * Holds the views of a layout rooted at a ConstraintLayout, plus nested PanelBinding and
 * SearchBarBinding objects for its sub-layouts. Among the views are an edit bar, a
 * SubsamplingScaleImageView, an overlay icon, a status text view and two bottom LinearLayouts.
 * Nothing is looked up here, so whoever calls the constructor must already have found every view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvifen.hubhub.ui.custom.edit.DocumentEditBar;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class EditorScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;


  public final DocumentEditBar editBar;


  public final ConstraintLayout canvasLayout;


  public final SubsamplingScaleImageView imageView;


  public final AppCompatImageView overlayIcon;


  public final LinearLayout toolbarLayout;


  /**
   * Views inside the nested sub-layouts are reached through these two bindings, not through fields
   * of this class.
   */
  public final PanelBinding panelBinding;


  public final SearchBarBinding searchBarBinding;


  public final LinearLayout bottomLeft;


  public final LinearLayout bottomRight;


  public final AppCompatTextView statusText;

  public EditorScreenBinding(@NonNull final ConstraintLayout rootLayout,
      @NonNull final DocumentEditBar editBar,

      @NonNull final ConstraintLayout canvasLayout,
      @NonNull final SubsamplingScaleImageView imageView,
      @NonNull final AppCompatImageView overlayIcon, @NonNull final LinearLayout toolbarLayout,
      @NonNull final PanelBinding panelBinding,
      @NonNull final SearchBarBinding searchBarBinding, @NonNull final LinearLayout bottomLeft,
      @NonNull final LinearLayout bottomRight,
      @NonNull final AppCompatTextView statusText) {
    this.rootLayout = rootLayout;
    this.editBar = editBar;
    this.canvasLayout = canvasLayout;
    this.imageView = imageView;
    this.overlayIcon = overlayIcon;
    this.toolbarLayout = toolbarLayout;
    this.panelBinding = panelBinding;
    this.searchBarBinding = searchBarBinding;
    this.bottomLeft = bottomLeft;
    this.bottomRight = bottomRight;
    this.statusText = statusText;
  }

  @NonNull
  @Override
  public View getRoot() {
    // Returns the ConstraintLayout passed as rootLayout, the top of the bound hierarchy.
    return rootLayout;
  }
}
