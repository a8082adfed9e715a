/*
 * Dialog fragment that shows one DocumentItem's name, modification time, size, type icon and lock
 * state, along with a set of action views. The constructor fixes the item, three indicator flags,
 * a title and two callbacks. createBinding checks that every listed child of the layout exists and
 * keeps seventeen of them. initViews fills in the text and icons and reveals optional views, and
 * initData gives each action view an ActionClickListener with its own code. Callers read the title
 * and the selection callback through getters, and may assign onOpen, onShare and onDelete after
 * construction.
 */
package app.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvifen.hubhub.R;

import app.base.BaseDialogFragment;
import app.binding.DocumentRowBinding;
import app.common.util.FormatUtils;
import app.common.util.UiUtils;
import app.core.holder.DocumentItem;
import app.core.holder.MimeTypes;
import app.file.FileRecord;
import kotlin.jvm.functions.Function0;
import strings.StringDecoder;

public final class DocumentRowDelegate extends BaseDialogFragment<DocumentRowBinding> {
    public static final int INITIAL_VALUE = 0;

    /**
     * Stores the arguments without checking them. onLongPress is stored twice, as onLongPress and
     * as onLongClick, so both fields refer to the same callback.
     */
    public DocumentRowDelegate(
            DocumentItem item,
            boolean showPinIndicator,
            boolean showFavoriteIndicator,
            boolean showTagIndicator,
            String actionTitle,
            Function0 onLongPress,
            Function0 onSelectionChanged) {
        this.item = item;
        this.showPinIndicator = showPinIndicator;
        this.showFavoriteIndicator = showFavoriteIndicator;
        this.showTagIndicator = showTagIndicator;
        this.actionTitle = actionTitle;
        this.onLongPress = onLongPress;
        this.onSelectionChanged = onSelectionChanged;
        this.onLongClick = onLongPress;
    }

    /**
     * Returns the selection callback passed to the constructor, which is null if null was passed.
     */
    public final Function0 getOnSelect() {
        return this.onSelectionChanged;
    }

    /**
     * Returns the actionTitle given at construction, unchanged.
     */
    public final String getTitle() {
        return this.actionTitle;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.ep, parent, false);
        // Kept outside the labeled block so that after a break it still names the lookup that
        // failed, for the exception message below.
        int id;
        // Every required child is looked up in order; the first missing one is reported.
        missing:
        {
            id = R.id.cq;
            AppCompatImageView favoriteIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (favoriteIcon == null) break missing;
            id = R.id.e_;
            ConstraintLayout shareButton = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (shareButton == null) break missing;
            id = R.id.ea;
            ConstraintLayout openButton = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (openButton == null) break missing;
            id = R.id.ee;
            ConstraintLayout favoriteButton = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (favoriteButton == null) break missing;
            id = R.id.ef;
            ConstraintLayout lockButton = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (lockButton == null) break missing;
            id = R.id.eg;
            ConstraintLayout filesBadge = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (filesBadge == null) break missing;
            id = R.id.em;
            ConstraintLayout pinView = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (pinView == null) break missing;
            id = R.id.en;
            ConstraintLayout tagView = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (tagView == null) break missing;
            id = R.id.eo;
            ConstraintLayout openView = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (openView == null) break missing;
            id = R.id.ep;
            ConstraintLayout deleteView = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (deleteView == null) break missing;
            id = R.id.eq;
            ConstraintLayout shareView = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (shareView == null) break missing;
            id = R.id.iv;
            if ((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.iw;
            if ((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.ix;
            if ((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.iy;
            if ((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.j_;
            AppCompatImageView statusIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (statusIcon == null) break missing;
            id = R.id.ja;
            if ((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.jc;
            if ((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.jd;
            if ((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.jm;
            if ((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.jn;
            if ((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.jo;
            if ((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.jp;
            if ((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.jx;
            if ((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.jy;
            if ((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.k1;
            if ((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.k2;
            if ((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.k4;
            AppCompatImageView typeIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (typeIcon == null) break missing;
            id = R.id.nq;
            LinearLayout lockToggle = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (lockToggle == null) break missing;
            id = R.id.vk;
            if ((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.vn;
            if ((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.w0;
            AppCompatTextView statusText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (statusText == null) break missing;
            id = R.id.w1;
            if ((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.w3;
            AppCompatTextView detailsText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (detailsText == null) break missing;
            id = R.id.w5;
            AppCompatTextView titleText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (titleText == null) break missing;
            id = R.id.wa;
            if ((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.wb;
            if ((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.wc;
            if ((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.wf;
            if ((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missing;
            id = R.id.wh;
            if ((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missing;
            // The binding keeps the root as a LinearLayout plus seventeen children. The remaining
            // image and text views were checked only to make sure the layout contains them.
            return new DocumentRowBinding((LinearLayout) root, favoriteIcon,
                    shareButton, openButton, favoriteButton, lockButton,
                    filesBadge, pinView, tagView, openView,
                    deleteView, shareView, statusIcon, typeIcon,
                    lockToggle, statusText, detailsText, titleText);
        }
        String resourceName = root.getResources().getResourceName(id);
        // Example: if the lock toggle is missing, every earlier lookup has passed and the message
        // ends with that id's resource name.
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void initViews() {
        DocumentRowBinding binding = getBinding();
        // The info view gets action code 10, which follows the ten codes 0 to 9 used in initData.
        // The favorite button and the lock toggle use IndexClickListener with indices 0 and 1
        // instead.
        binding.infoButton.setOnClickListener(new ActionClickListener(this, 10));
        getBinding().favoriteButton.setOnClickListener(new IndexClickListener(0));
        getBinding().lockToggle.setOnClickListener(new IndexClickListener(1));

        getBinding().titleText.setText(item.name);
        // The details line joins the formatted modification time, a decoded string and the
        // formatted size, in that order.
        getBinding().detailsText.setText(
                FormatUtils.formatDateTime(item.lastModified) + StringDecoder.decode("") + FormatUtils.formatFileSize(item.size));
        // The three flags only make views visible. A false flag leaves the visibility the layout
        // gives the view; nothing here ever hides these views.
        if (showPinIndicator) {
            getBinding().pinView.setVisibility(View.VISIBLE);
        }
        if (showFavoriteIndicator) {
            getBinding().favoriteIcon.setVisibility(View.VISIBLE);
        }
        if (showTagIndicator) {
            getBinding().tagView.setVisibility(View.VISIBLE);
        }
        // Kind 1 reveals the files badge, the share view and the lock button together; for other
        // kinds these views keep their layout visibility.
        if (item.getKind() == 1) {
            getBinding().filesBadge.setVisibility(View.VISIBLE);
            getBinding().shareView.setVisibility(View.VISIBLE);
            getBinding().lockButton.setVisibility(View.VISIBLE);
        }
        // fileRecord may be null, so the favorite state is read only through the null checks
        // below.
        FileRecord record = item.fileRecord;
        // The Boolean is unboxed only after both null checks pass. No record or a null favorite
        // gives false, and Boolean.TRUE gives true.
        boolean favorite = record != null && record.favorite != null && record.favorite;
        // The selected state is set even when the favorite icon stays hidden because
        // showFavoriteIndicator is false.
        getBinding().favoriteIcon.setSelected(favorite);

        int kind = item.getKind();
        // Kind 6 loads a thumbnail from the item's path into the type icon through UiUtils. Every
        // other kind gets a fixed icon resource that MimeTypes looks up for that kind.
        if (kind == 6) {
            UiUtils.loadThumbnail(item.path, getBinding().typeIcon);
        } else {
            getBinding().typeIcon.setImageResource(MimeTypes.getIconRes(kind));
        }
        // The locked flag chooses both the status text and the status icon, so the two always
        // match: locked uses o7 and nr, unlocked uses gp and ni.
        int statusText = (item.locked) ? R.string.o7 : R.string.gp;
        getBinding().statusText.setText(statusText);
        int statusIcon = (item.locked) ? R.drawable.nr : R.drawable.ni;
        getBinding().statusIcon.setImageResource(statusIcon);
    }

    @Override
    public final void initData() {
        // Each of the ten action views gets an ActionClickListener with a distinct code from 0 to
        // 9. The code is the only thing that tells these listeners apart, so it must stay unique
        // per view.
        getBinding().openView.setOnClickListener(new ActionClickListener(this, 0));
        getBinding().openButton.setOnClickListener(new ActionClickListener(this, 1));
        getBinding().shareButton.setOnClickListener(new ActionClickListener(this, 2));
        getBinding().deleteView.setOnClickListener(new ActionClickListener(this, 3));
        getBinding().pinView.setOnClickListener(new ActionClickListener(this, 4));
        getBinding().tagView.setOnClickListener(new ActionClickListener(this, 5));
        getBinding().favoriteIcon.setOnClickListener(new ActionClickListener(this, 6));
        getBinding().filesBadge.setOnClickListener(new ActionClickListener(this, 7));
        getBinding().shareView.setOnClickListener(new ActionClickListener(this, 8));
        getBinding().lockButton.setOnClickListener(new ActionClickListener(this, 9));
    }

    /**
     * The document whose details and icons this dialog shows.
     */
    public final DocumentItem item;
    /**
     * Returned by getTitle(); this class never displays it.
     */
    public final String actionTitle;
    /**
     * Read once in initViews to decide whether the pin, favorite and tag views are shown.
     */
    public final boolean showPinIndicator;
    public final boolean showFavoriteIndicator;
    public final boolean showTagIndicator;
    /**
     * Constructor callbacks; onLongClick always holds the same reference as onLongPress.
     */
    public final Function0 onLongPress;
    public final Function0 onSelectionChanged;
    public final Function0 onLongClick;
    /**
     * Not set by the constructor, so they stay null until a caller assigns them.
     */
    public Function0 onOpen;
    public Function0 onShare;
    public Function0 onDelete;
}
