package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.popup.PopupConfig;

public final class PopupHelper {
    private PopupHelper() {
    }

    // Shows the content over the anchor's window and closes it after the configured time
    public static PopupWindow show(View anchor, PopupConfig config) {
        PopupWindow window = new PopupWindow(config.contentView, config.width, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.showAtLocation(anchor, config.gravity, 0, config.offsetY);
        if (config.duration > 0) {
            anchor.postDelayed(window::dismiss, config.duration);
        }
        return window;
    }
}
