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
        View root = inflater.inflate(R.layout.i7,null,false);
        int idx = R.id.d6;
        AppCompatButton actionButton = (AppCompatButton) com.bumptech.glide.c_2.p(R.id.d6, root);
        if(actionButton != null) {
            idx = R.id.n0;
            View toolbarView = com.bumptech.glide.c_2.p(R.id.n0, root);
            if(toolbarView != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                idx = R.id.rz;
                RecyclerView listView = (RecyclerView) com.bumptech.glide.c_2.p(R.id.rz, root);
                if(listView != null) {
                    idx = R.id.v2;
                    View footerView = com.bumptech.glide.c_2.p(R.id.v2, root);
                    if(footerView != null) {
                        // the footer's children are looked up inside the footer view itself
                        int footerIdx = R.id.j8;
                        AppCompatImageView footerIcon = (AppCompatImageView) com.bumptech.glide.c_2.p(R.id.j8, footerView);
                        if(footerIcon != null) {
                            footerIdx = R.id.wd;
                            AppCompatTextView footerSubtitle = (AppCompatTextView) com.bumptech.glide.c_2.p(R.id.wd, footerView);
                            if(footerSubtitle != null) {
                                footerIdx = R.id.wn;
                                AppCompatTextView footerTitle = (AppCompatTextView) com.bumptech.glide.c_2.p(R.id.wn, footerView);
                                if(footerTitle != null) {
                                    FooterBinding footerBinding = new FooterBinding((ConstraintLayout) footerView,
                                            footerIcon, footerSubtitle, footerTitle, 1);
                                    return new ListScreenBinding((ConstraintLayout) root, actionButton, toolbarBinding, listView,
                                            footerBinding);
                                }
                            }
                        }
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
