/*
 * Shows details of one trashed file held in item. It shows a thumbnail or type icon, a lock icon
 * whose visibility comes from PdfDocumentHolder.needsPassword, the file name, and a line combining
 * days until purge with the file size. createBinding checks the layout and binds a nested card
 * pair, and initData wires the close button and the card pair's right and left panels to
 * TrashItemDialogClickListener with codes 0, 1 and 2. initViews fills the views from item. Callers
 * set item, onDelete and onRestore before the dialog shows.
 */
package app.trashbin.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvifen.hubhub.R;
import com.privevan.trashbin.TrashBinConfig;
import com.privevan.trashbin.TrashBinFile;

import analytics.Analytics;

import app.base.BaseDialogFragment;

import app.binding.CardPairBinding;
import app.binding.TrashItemDialogBinding;

import kotlin.jvm.functions.Function0;

import strings.StringDecoder;

import app.core.holder.MimeTypes;

import app.trashlist.FileItem;

import app.fileops.PdfDocumentHolder;

import app.trash.TrashManager;

import app.common.util.FormatUtils;
import app.common.util.UiUtils;

import androidx.viewbinding.ViewBinding;

import java.util.concurrent.TimeUnit;

public final class TrashItemDialog extends BaseDialogFragment<TrashItemDialogBinding> {
    public static final int requestCode;
    /**
     * Run by the listener when the card pair's right panel (code 1) is clicked; it is skipped if
     * null.
     */
    public Function0 onDelete;
    /**
     * Run when the left panel (code 2) is clicked; it is skipped if null.
     */
    public Function0 onRestore;
    /**
     * When null, initViews leaves the name, info, thumbnail and lock icon as the layout has them.
     */
    public FileItem item;

    static {
        requestCode = 0;
    }

    @Override
    public final boolean isDialogCancelable() {
        return false;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.f8, group, false);
        // Tracks the id of the view being looked up so a missing one can be reported
        int missingId = R.id.cv;
        AppCompatImageView closeButton = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cv);
        if (closeButton != null) {
            missingId = R.id.ee;
            if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ee) != null) {
                missingId = R.id.jb;
                AppCompatImageView lockIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.jb);
                if (lockIcon != null) {
                    missingId = R.id.k4;
                    AppCompatImageView thumbnail = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.k4);
                    if (thumbnail != null) {
                        missingId = R.id.my;
                        // The card pair is a nested layout, so it is looked up as a plain View and
                        // then wrapped by CardPairBinding.bind before the remaining lookups.
                        View cardPairView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.my);
                        if (cardPairView != null) {
                            CardPairBinding cardPair = CardPairBinding.bind(cardPairView);
                            missingId = R.id.w3;
                            AppCompatTextView infoText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.w3);
                            if (infoText != null) {
                                missingId = R.id.w5;
                                AppCompatTextView nameText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.w5);
                                if (nameText != null) {
                                    return new TrashItemDialogBinding((LinearLayout) view, closeButton, lockIcon, thumbnail, cardPair, infoText, nameText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id of the lookup that returned null, and its resource name is
        // appended to the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public final void initData() {
        ((TrashItemDialogBinding) getBinding()).closeButton.setOnClickListener(new TrashItemDialogClickListener(this, 0));
        // The close button takes code 0; the card pair's panels take 1 (right, delete) and 2
        // (left, restore).
        final CardPairBinding cardPair = ((TrashItemDialogBinding) getBinding()).cardPair;
        cardPair.rightPanel.setOnClickListener(new TrashItemDialogClickListener(this, 1));
        cardPair.leftPanel.setOnClickListener(new TrashItemDialogClickListener(this, 2));
    }

    @Override
    public final void initViews() {
        Analytics.logEvent(StringDecoder.decode(""), null, null, 14);
        View cardView = ((TrashItemDialogBinding) getBinding()).cardPair.cardView;
        Toast toast = UiUtils.toast;
        // 0 is View.VISIBLE, so the card pair is shown whether or not item is set.
        cardView.setVisibility(0);
        FileItem fileItem = this.item;
        if (fileItem != null) {
            TrashBinFile trashBinFile = fileItem.file;
            // The display path defaults to the file's own path. When TrashManager returns a
            // config, getDeletedPath replaces it, and the thumbnail and PDF check both read this
            // path.
            String filePath = trashBinFile.getPath();
            TrashManager.INSTANCE.getClass();
            TrashBinConfig trashConfig = TrashManager.getTrashConfig();
            if (trashConfig != null) {
                filePath = trashBinFile.getDeletedPath(trashConfig);
            }
            // Seconds until purge are converted to whole days with truncation; for example, 129600
            // seconds becomes 1. That count fills string R.string.ln, followed by a decoded string
            // and the formatted size.
            String info = getString(R.string.ln, Long.valueOf(TimeUnit.SECONDS.toDays(FormatUtils.secondsUntilPurge(trashBinFile)))) + StringDecoder.decode("")
                    + FormatUtils.formatFileSize(trashBinFile.getSizeBytes());
            MimeTypes mimeTypes = MimeTypes.INSTANCE;
            // The MIME type comes from getPath rather than the possibly replaced filePath, so the
            // type follows the file's own path.
            String path = trashBinFile.getPath();
            mimeTypes.getClass();
            String mimeType = MimeTypes.getMimeType(path);
            // With no MIME type, both the thumbnail and the lock icon keep their layout state.
            if (mimeType != null) {
                int category = MimeTypes.getCategory(mimeType);
                // Category 6 loads a thumbnail from filePath; every other category shows the icon
                // resource that MimeTypes.getIconRes returns for it.
                if (category == 6) {
                    UiUtils.loadThumbnail(filePath, ((TrashItemDialogBinding) getBinding()).thumbnail);
                } else {
                    ((TrashItemDialogBinding) getBinding()).thumbnail.setImageResource(MimeTypes.getIconRes(category));
                }
                // Only category 1 opens the file at filePath, just to ask needsPassword. The lock
                // icon's visibility follows that answer, and the holder is closed right after.
                if (category == 1) {
                    PdfDocumentHolder pdfDocumentHolder = new PdfDocumentHolder(filePath);
                    boolean needsPassword = pdfDocumentHolder.needsPassword();
                    ((TrashItemDialogBinding) getBinding()).lockIcon.setVisibility(UiUtils.visibilityOf(needsPassword));
                    pdfDocumentHolder.close();
                }
            }
            ((TrashItemDialogBinding) getBinding()).nameText.setText(UiUtils.cleanFileName(trashBinFile));
            ((TrashItemDialogBinding) getBinding()).infoText.setText(info);
        }
    }
}
