/*
 * Binds a search bar in one of two shapes, each built by its own static factory and constructor.
 * bind fills the full shape: a content layout, an edit field, six icons and a title, with
 * searchContainer left null. bindSearchRow fills the short shape: an edit field, two icons and a
 * LinearLayout container, leaving contentLayout, the middle icons and the title null. Both shapes
 * fill the alias fields (firstAction, secondAction, selectAllButton, leftIcon, rightIcon,
 * progressView) from the same views, so code that uses only those names works with either shape.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvifen.hubhub.R;

import strings.StringDecoder;

public final class SearchBarBinding implements ViewBinding {
  /**
   * Both factories set this to the view they were given, cast to ConstraintLayout; a view of
   * another type makes that cast throw ClassCastException.
   */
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

  /**
   * The fields from here through progressView hold no views of their own. Each constructor points
   * them at fields above, so bindings from either factory have them set even where some fields
   * above are null.
   */
  public final AppCompatImageView firstAction;
  public final AppCompatImageView secondAction;
  public final AppCompatImageView selectAllButton;
  public final AppCompatImageView leftIcon;
  public final AppCompatImageView rightIcon;
  public final AppCompatEditText progressView;
  /**
   * Set only by the short-shape constructor; it is null on bindings made by bind.
   */
  public final LinearLayout searchContainer;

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
    // In this shape the first icon doubles as firstAction and leftIcon, the sixth icon as
    // secondAction, selectAllButton and rightIcon, and the edit field as progressView.
    this.firstAction = iconFirst;
    this.secondAction = iconSixth;
    this.selectAllButton = iconSixth;
    this.leftIcon = iconFirst;
    this.rightIcon = iconSixth;
    this.progressView = searchInput;
    // This layout has no search container, so code reading this field must allow for null.
    this.searchContainer = null;
  }

  // The search row: an edit field between two icons
  public SearchBarBinding(ConstraintLayout rootLayout, AppCompatEditText searchInput,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon, LinearLayout searchContainer) {
    this.rootLayout = rootLayout;
    // contentLayout, the middle four icons and titleText stay null in this shape; only iconFirst
    // and iconSixth are filled, from the two row icons.
    this.contentLayout = null;
    this.searchInput = searchInput;
    this.progressView = searchInput;
    this.iconFirst = leftIcon;
    this.iconSecond = null;
    this.iconThird = null;
    this.iconFourth = null;
    this.iconFifth = null;
    this.iconSixth = rightIcon;
    this.titleText = null;
    this.firstAction = leftIcon;
    this.secondAction = rightIcon;
    this.selectAllButton = rightIcon;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.searchContainer = searchContainer;
  }

  // Binds the search row include (an edit field, two icons and a container)
  public static SearchBarBinding bindSearchRow(View view) {
    // Looks up gz, ip, ju and nm in that order below view. idx keeps the current id, so with gz
    // and ip found but ju absent, the exception carries ju's resource name.
    int idx = R.id.gz;
    AppCompatEditText searchInput = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.gz);
    if (searchInput != null) {
      idx = R.id.ip;
      AppCompatImageView leftIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ip);
      if (leftIcon != null) {
        idx = R.id.ju;
        AppCompatImageView rightIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ju);
        if (rightIcon != null) {
          idx = R.id.nm;
          LinearLayout searchContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.nm);
          if (searchContainer != null) {
            return new SearchBarBinding((ConstraintLayout) view, searchInput, leftIcon, rightIcon, searchContainer);
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(idx);
    throw new NullPointerException(StringDecoder.resolve("").concat(resourceName));
  }

    public static SearchBarBinding bind(View view){
        // Eleven lookups run in a fixed order, each nested inside the previous one's success, and
        // idx is advanced before each one so the thrown message names the first id not found. For
        // example, if every view through jr is present but js is missing, idx is js when control
        // reaches the throw.
        int idx = R.id.cm;
        AppCompatButton temp = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cm);
        if(temp != null) {
            idx = R.id.e9;
            ConstraintLayout temp1 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.e9);
            if (temp1 != null) {
                idx = R.id.ec;
                ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ec);
                if (contentLayout != null) {
                    idx = R.id.gr;
                    AppCompatEditText searchInput = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.gr);
                    if (searchInput != null) {
                        idx = R.id.j2;
                        AppCompatImageView iconFirst = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.j2);
                        if (iconFirst != null) {
                            idx = R.id.j8;
                            // j8 and wn also name footer children in ListScreenBinding; the search
                            // here starts at view, so only matches below this bar count.
                            AppCompatImageView iconSecond = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.j8);
                            if (iconSecond != null) {
                                idx = R.id.jq;
                                AppCompatImageView iconThird = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.jq);
                                if (iconThird != null) {
                                    idx = R.id.jr;
                                    AppCompatImageView iconFourth = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.jr);
                                    if (iconFourth != null) {
                                        idx = R.id.js;
                                        AppCompatImageView iconFifth = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.js);
                                        if (iconFifth != null) {
                                            idx = R.id.jt;
                                            AppCompatImageView iconSixth = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.jt);
                                            if (iconSixth != null) {
                                                idx = R.id.wn;
                                                AppCompatTextView titleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.wn);
                                                if (titleText != null) {
                                                    // The root passed is view cast to ConstraintLayout,
                                                    // not contentLayout, which is stored as a separate
                                                    // field.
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
        // Reached on any failed lookup; getResourceName converts the int id to its name for the
        // message.
        String resourceName = view.getResources().getResourceName(idx);
        throw new NullPointerException(StringDecoder.resolve("").concat(resourceName));
    }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }
}
