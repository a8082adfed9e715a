/*
 * Wraps a WindowInsetsCompat in a final field.
 */
package insets;

import androidx.core.view.WindowInsetsCompat;

public class InsetsCompat {
    public final WindowInsetsCompat insets;

    public InsetsCompat(WindowInsetsCompat insets) {
        this.insets = insets;
    }
}
