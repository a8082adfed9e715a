package padding;

import android.view.View;
import androidx.recyclerview.widget.w0_2;
import insets.InsetsCompat;

public interface PaddingInsetsListener {
    InsetsCompat onApplyInsets(View view, InsetsCompat insets, w0_2 initialPadding);
}
