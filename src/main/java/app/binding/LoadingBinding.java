/*
 * Binds a layout rooted at a ConstraintLayout that shows progress and a message, in one of two
 * shapes chosen by the constructor. inflate uses only the first constructor, so an inflated
 * binding has a Lottie animation view, and its progressBar and loadingBar point at the same
 * ContentLoadingProgressBar. The second constructor keeps a separate ProgressBar and loading bar
 * and leaves animationView null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvifen.hubhub.R;

import strings.StringDecoder;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;


  public final ProgressBar progressBar;


  public final ContentLoadingProgressBar loadingBar;


  public final AppCompatTextView messageText;


  public final LottieAnimationView animationView;

  /**
   * ContentLoadingProgressBar is a ProgressBar, so one view fills both progressBar and loadingBar
   * here.
   */
  public LoadingBinding(@NonNull final ConstraintLayout rootLayout,
      @NonNull final ContentLoadingProgressBar progressBar,
      @NonNull final AppCompatTextView messageText,
      @NonNull final LottieAnimationView animationView) {
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.loadingBar = progressBar;
    this.messageText = messageText;
    this.animationView = animationView;
  }

  // The splash screen's binding: a progress bar, a loading bar and a message
  public LoadingBinding(@NonNull final ConstraintLayout rootLayout,
      @NonNull final ProgressBar progressBar,
      @NonNull final ContentLoadingProgressBar loadingBar,
      @NonNull final AppCompatTextView messageText) {
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.loadingBar = loadingBar;
    this.messageText = messageText;
    // Code reading animationView must allow for null on bindings built by this constructor.
    this.animationView = null;
  }

    /**
     * Looks up r6, vx and x4 in order, keeping the current id in idx. The first missing one is
     * named in the NullPointerException; for example, with r6 and vx found but x4 absent, the
     * message carries x4's name.
     */
    public static LoadingBinding inflate(LayoutInflater inflater){
        // No parent and attachToRoot false, so the root stays detached until the caller adds
        // getRoot() somewhere.
        View root = inflater.inflate(R.layout.hy,null,false);
        int idx = R.id.r6;
        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.r6);
        if(progressBar != null) {
            idx = R.id.vx;
            AppCompatTextView messageText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.vx);
            if(messageText != null) {
                idx = R.id.x4;
                LottieAnimationView animationView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.x4);
                if(animationView != null) {
                    return new LoadingBinding((ConstraintLayout) root, progressBar, messageText, animationView);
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
