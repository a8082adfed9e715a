/*
 * Shows a fixed layout in a centered dialog with a transparent window background that neither the
 * back key nor an outside touch can cancel.
 */
package app.dialogs;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.zalvifen.hubhub.R;

import dialog.BaseDialog;

public final class CenteredDialog extends BaseDialog {
    public CenteredDialog(androidx.fragment.app.FragmentActivity activity) {
        super(activity, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.ex);
        Window window = this.getWindow();
        // getWindow() may return null, so the styling is skipped then; a ColorDrawable built with
        // no color is transparent, and gravity 17 equals Gravity.CENTER.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable());
            window.setGravity(17);
        }

        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }
}
