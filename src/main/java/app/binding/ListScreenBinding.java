/*
 * Inflates one layout and binds its views: an action button, a RecyclerView, a toolbar wrapped in
 * ToolbarBinding, and a footer whose three children are bound into a FooterBinding. inflate runs
 * the lookups in a fixed order and stops at the first missing view, throwing NullPointerException
 * with that view's resource name. The footer's children use their own id tracker and are named
 * through the footer view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvifen.hubhub.R;

import strings.StringDecoder;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;


  public final AppCompatButton actionButton;


  public final ToolbarBinding toolbarBinding;


  public final RecyclerView listView;


  public final FooterBinding footerBinding;

  public ListScreenBinding(@NonNull final ConstraintLayout rootLayout,
      @NonNull final AppCompatButton actionButton,
      @NonNull final ToolbarBinding toolbarBinding,
      @NonNull final RecyclerView listView,
      @NonNull final FooterBinding footerBinding) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.toolbarBinding = toolbarBinding;
    this.listView = listView;
    this.footerBinding = footerBinding;
  }

  @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater){
        // Inflated with no parent and attachToRoot false, so the root is not added to any
        // hierarchy; the caller must attach getRoot() itself.
        View root = inflater.inflate(R.layout.i7,null,false);
        // idx always holds the id of the lookup in progress. If d6 and n0 are found but rz is
        // missing, the chain falls through with idx equal to rz, and that name goes into the
        // message.
        int idx = R.id.d6;
        AppCompatButton actionButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.d6);
        if(actionButton != null) {
            idx = R.id.n0;
            View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.n0);
            if(toolbarView != null) {
                // ToolbarBinding.bind runs before the list and footer are checked, so its own
                // lookups happen even if a later view here turns out to be missing.
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                idx = R.id.rz;
                RecyclerView listView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rz);
                if(listView != null) {
                    idx = R.id.v2;
                    View footerView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.v2);
                    if(footerView != null) {
                        // the footer's children are looked up inside the footer view itself
                        int footerIdx = R.id.j8;
                        // j8 and wn also appear in SearchBarBinding; because this search starts at
                        // footerView, only the footer's children can match.
                        AppCompatImageView footerIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(footerView, R.id.j8);
                        if(footerIcon != null) {
                            footerIdx = R.id.wd;
                            AppCompatTextView footerSubtitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(footerView, R.id.wd);
                            if(footerSubtitle != null) {
                                footerIdx = R.id.wn;
                                AppCompatTextView footerTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(footerView, R.id.wn);
                                if(footerTitle != null) {
                                    FooterBinding footerBinding = new FooterBinding((ConstraintLayout) footerView,
                                            footerIcon, footerSubtitle, footerTitle, 1);
                                    return new ListScreenBinding((ConstraintLayout) root, actionButton, toolbarBinding, listView,
                                            footerBinding);
                                }
                            }
                        }
                        // Reached only when the footer itself was found but one of its children
                        // was not; footerIdx names that child.
                        String footerResourceName = footerView.getResources().getResourceName(footerIdx);
                        throw new NullPointerException(StringDecoder.resolve("").concat(footerResourceName));
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(idx);
        throw new NullPointerException(StringDecoder.resolve("").concat(resourceName));
    }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }
}
