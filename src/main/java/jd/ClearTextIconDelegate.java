package jd;

import android.view.View;
import android.widget.EditText;

// End icon of a text field that clears it; the icon shows only while the field has text.
public final class ClearTextIconDelegate {
    public final EditText editText;
    public final View icon;

    public ClearTextIconDelegate(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
    }

    public final void refreshIcon() {
        if (this.icon != null && this.editText != null) {
            this.icon.setVisibility(this.editText.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
