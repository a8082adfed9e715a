/*
 * Takes a view and its insets, returning the insets to use.
 */
package insets;

import android.view.View;

public interface InsetsListener {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets);
}
