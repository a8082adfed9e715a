package jd;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

// End icon of a password field that shows or hides the text; the icon is selected while the text shows.
public final class PasswordToggleIconDelegate {
    public final EditText editText;
    public final View icon;

    public PasswordToggleIconDelegate(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
    }

    public final void refreshIcon() {
        if (this.icon != null && this.editText != null) {
            this.icon.setSelected(!(this.editText.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}
