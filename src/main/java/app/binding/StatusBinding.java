/*
 * Holds a plain ProgressBar, a ContentLoadingProgressBar and a message text, under a
 * ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import androidx.viewbinding.ViewBinding;

public final class StatusBinding implements ViewBinding {
    public final ContentLoadingProgressBar loadingBar;
    public final AppCompatTextView messageText;
    public final ProgressBar progressBar;
    public final ConstraintLayout root;

    /**
     * Both progress views are kept as separate fields. The plain ProgressBar is the second
     * argument and the ContentLoadingProgressBar the third.
     */
    public StatusBinding(ConstraintLayout constraintLayout, ProgressBar progressBar2, ContentLoadingProgressBar contentLoadingProgressBar, AppCompatTextView appCompatTextView) {
        this.root = constraintLayout;
        this.progressBar = progressBar2;
        this.loadingBar = contentLoadingProgressBar;
        this.messageText = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
