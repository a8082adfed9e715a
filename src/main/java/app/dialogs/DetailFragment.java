/*
 * Shows the details of one DocumentItem in a dialog that reports itself non-cancelable.
 * createBinding inflates and checks the layout, initViews copies the item's name, path, date and
 * size into text views and starts ItemTextCoroutine, and initData hands the action button to
 * ClickDispatcher. Callers set the public info field before the views are initialized; when it is
 * null, the text views keep their layout contents.
 */
package app.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvifen.hubhub.R;

import app.base.BaseDialogFragment;
import app.binding.ItemTextBinding;
import app.click.ClickDispatcher;
import app.common.util.FormatUtils;
import app.core.holder.DocumentItem;
import strings.StringDecoder;

public class DetailFragment extends BaseDialogFragment<ItemTextBinding> {

    public static final int INITIAL_VALUE = 0;
    /**
     * Item to display; it is read only in initViews, so setting it after that call does not update
     * the shown text.
     */
    public DocumentItem info;

    public DetailFragment() {
    }

    @Override
    public final boolean isCancelable() {
        // Reports false, so code that consults isCancelable treats this dialog as one the user
        // cannot cancel.
        return false;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Uses the inflater passed in rather than getLayoutInflater(), and passes false so the
        // view is not attached to container here.
        View view = inflater.inflate(R.layout.em, container, false);
        // id tracks the lookup in progress, so when a child is missing the exception below names
        // that child's resource.
        int id = R.id.d9;
        AppCompatButton actionButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (actionButton != null) {
            id = R.id.ee;
            ConstraintLayout container2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (container2 != null) {
                id = R.id.ni;
                LinearLayout dialogContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (dialogContainer != null) {
                    id = R.id.vr;
                    AppCompatTextView titleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        id = R.id.vv;
                        AppCompatTextView dateText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (dateText != null) {
                            id = R.id.vw;
                            AppCompatTextView subtitleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (subtitleText != null) {
                                id = R.id.w7;
                                AppCompatTextView pathText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (pathText != null) {
                                    id = R.id.wg;
                                    AppCompatTextView author = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (author != null) {
                                        id = R.id.wo;
                                        AppCompatTextView layoutName = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (layoutName != null) {
                                            id = R.id.wp;
                                            AppCompatTextView sizeTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (sizeTitle != null) {
                                                id = R.id.wq;
                                                AppCompatTextView title2 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (title2 != null) {
                                                    id = R.id.wr;
                                                    AppCompatTextView tvPath = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                    if (tvPath != null) {
                                                        id = R.id.ws;
                                                        AppCompatTextView tvName = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                        if (tvName != null) {
                                                            // Every looked-up child must be present even though
                                                            // only six of them, plus the root, go into the
                                                            // binding; the containers and several text views are
                                                            // checked and then dropped.
                                                            return new ItemTextBinding((LinearLayout) view, actionButton, titleText, dateText, subtitleText, pathText, author);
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
        }
        // Thrown at the first missing child; the message appends the resource name of the failed
        // id. For example, a layout lacking the view for R.id.vw stops there and reports that
        // name.
        throw new NullPointerException(StringDecoder.decode("").concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initViews() {
        DocumentItem item = this.info;
        // With no item set, nothing is filled in and no coroutine is started.
        if (item != null) {
            ((ItemTextBinding) getBinding()).titleText.setText(item.name);
            ((ItemTextBinding) getBinding()).pathText.setText(item.path);
            // Starts ItemTextCoroutine in the fragment's lifecycle scope, so it is cancelled when
            // that lifecycle ends; the date and size text are set right after, without waiting for
            // it.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ItemTextCoroutine(this, item, null));
            ((ItemTextBinding) getBinding()).dateText.setText(FormatUtils.formatDate(item.lastModified));
            ((ItemTextBinding) getBinding()).sizeText.setText(FormatUtils.formatFileSize(item.size));
        }
    }

    /**
     * ClickDispatcher receives this fragment and code 8 and handles the action button's clicks.
     */
    @Override
    public final void initData() {
        ((ItemTextBinding) getBinding()).actionButton.setOnClickListener(new ClickDispatcher(this, 8));
    }
}
