package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvifen.hubhub.R;

import text.TextResolver;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;


  public final ConstraintLayout contentLayout;


  public final AppCompatEditText searchInput;


  public final AppCompatImageView iconFirst;


  public final AppCompatImageView iconSecond;


  public final AppCompatImageView iconThird;


  public final AppCompatImageView iconFourth;


  public final AppCompatImageView iconFifth;


  public final AppCompatImageView iconSixth;


  public final AppCompatTextView titleText;

  public SearchBarBinding(@NonNull final ConstraintLayout rootLayout,
      @NonNull final ConstraintLayout contentLayout,

      @NonNull final AppCompatEditText searchInput, @NonNull final AppCompatImageView iconFirst,
      @NonNull final AppCompatImageView iconSecond, @NonNull final AppCompatImageView iconThird,
      @NonNull final AppCompatImageView iconFourth, @NonNull final AppCompatImageView iconFifth,
      @NonNull final AppCompatImageView iconSixth, @NonNull final AppCompatTextView titleText) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;

    this.searchInput = searchInput;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.iconSixth = iconSixth;
    this.titleText = titleText;
  }

    public static SearchBarBinding bind(View view){
        int idx = R.id.cm;
        AppCompatButton temp = (AppCompatButton) com.bumptech.glide.c_2.p(R.id.cm, view);
        if(temp != null) {
            idx = R.id.e9;
            ConstraintLayout temp1 = (ConstraintLayout) com.bumptech.glide.c_2.p(R.id.e9, view);
            if (temp1 != null) {
                idx = R.id.ec;
                ConstraintLayout contentLayout = (ConstraintLayout) com.bumptech.glide.c_2.p(R.id.ec, view);
                if (contentLayout != null) {
                    idx = R.id.gr;
                    AppCompatEditText searchInput = (AppCompatEditText) com.bumptech.glide.c_2.p(R.id.gr, view);
                    if (searchInput != null) {
                        idx = R.id.j2;
                        AppCompatImageView iconFirst = (AppCompatImageView) com.bumptech.glide.c_2.p(R.id.j2, view);
                        if (iconFirst != null) {
                            idx = R.id.j8;
                            AppCompatImageView iconSecond = (AppCompatImageView) com.bumptech.glide.c_2.p(R.id.j8, view);
                            if (iconSecond != null) {
                                idx = R.id.jq;
                                AppCompatImageView iconThird = (AppCompatImageView) com.bumptech.glide.c_2.p(R.id.jq, view);
                                if (iconThird != null) {
                                    idx = R.id.jr;
                                    AppCompatImageView iconFourth = (AppCompatImageView) com.bumptech.glide.c_2.p(R.id.jr, view);
                                    if (iconFourth != null) {
                                        idx = R.id.js;
                                        AppCompatImageView iconFifth = (AppCompatImageView) com.bumptech.glide.c_2.p(R.id.js, view);
                                        if (iconFifth != null) {
                                            idx = R.id.jt;
                                            AppCompatImageView iconSixth = (AppCompatImageView) com.bumptech.glide.c_2.p(R.id.jt, view);
                                            if (iconSixth != null) {
                                                idx = R.id.wn;
                                                AppCompatTextView titleText = (AppCompatTextView) com.bumptech.glide.c_2.p(R.id.wn, view);
                                                if (titleText != null) {
                                                    return new SearchBarBinding((ConstraintLayout) view, contentLayout, searchInput, iconFirst, iconSecond, iconThird, iconFourth, iconFifth,
                                                            iconSixth, titleText);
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
        String resourceName = view.getResources().getResourceName(idx);
        throw new NullPointerException(TextResolver.resolve("").concat(resourceName));
    }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }
}
