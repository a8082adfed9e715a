/*
 * Receives a view, its insets and its initial padding, and returns insets.
 */
package padding;

import android.view.View;
import com.google.android.material.internal.ViewUtils;
import insets.InsetsCompat;

public interface PaddingInsetsListener {
    InsetsCompat onApplyInsets(View view, InsetsCompat insets, ViewUtils.RelativePadding initialPadding);
}
