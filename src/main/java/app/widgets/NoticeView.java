/*
 * A strip holding one TextView with the moved-to-bin message, drawn in brand colours and padded
 * 16dp on every side. setClickListener makes a tap on the strip run a Kotlin function.
 */
package app.widgets;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.common.util.FormatUtils;
import com.zalvifen.hubhub.R;

import kotlin.jvm.functions.Function0;

// A tappable notice strip after a move to the bin; the tap runs the given action
public final class NoticeView extends FrameLayout {
    public NoticeView(Context context) {
        super(context);
        TextView text = new TextView(context);
        text.setText(R.string.txt_moved_to_bin);
        text.setTextColor(context.getColor(R.color.text_on_brand));
        text.setBackgroundColor(context.getColor(R.color.brand_dark));
        // Converted once and used for all four sides; the int cast drops any fraction.
        int padding = (int) FormatUtils.dpToPx(16f);
        text.setPadding(padding, padding, padding, padding);
        addView(text);
    }

    public final void setClickListener(Function0 action) {
        setOnClickListener(v -> action.invoke());
    }
}
