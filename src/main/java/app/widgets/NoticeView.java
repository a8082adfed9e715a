package app.widgets;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

// A tappable notice strip; the tap runs the given action
public final class NoticeView extends FrameLayout {
    public NoticeView(Context context) {
        super(context);
    }

    public final void setClickListener(Function0 action) {
        setOnClickListener(v -> action.invoke());
    }
}
