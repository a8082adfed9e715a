/*
 * A mutable settings holder. The copy constructor copies each field and shares the same
 * contentView object instead of copying the view.
 */
package app.popup;

import android.view.View;

// Settings of a short-lived popup shown by app.ui.PopupHelper
public final class PopupConfig {
    public int offsetY;
    public int gravity;
    public int width = -2;
    public int duration;
    public View contentView;

    public PopupConfig() {
    }

    public PopupConfig(PopupConfig other) {
        this.offsetY = other.offsetY;
        this.gravity = other.gravity;
        this.width = other.width;
        this.duration = other.duration;
        this.contentView = other.contentView;
    }
}
