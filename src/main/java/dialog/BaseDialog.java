package dialog;

import android.app.Dialog;
import android.content.Context;

// A plain platform dialog whose content is a layout resource.
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public final void setContentLayout(int layoutResId) {
        setContentView(layoutResId);
    }
}
