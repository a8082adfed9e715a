/*
 * Lazily reads one popup string resource chosen by index, so pickText reads only the variant it
 * selects. Indices 0 to 10 each map to their own resource. Any other index, including the 11 that
 * PopupScheduler uses for one body text, falls to the default resource.
 */
package app.popup.schedule;

import android.content.Context;

import com.zalvifen.hubhub.R;

import kotlin.jvm.functions.Function0;

public final class PopupTextProvider implements Function0 {

    public final Context context;
    public final int index;

    public PopupTextProvider(Context context, int index) {
        this.index = index;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Each index reads a fixed resource, and buildPopup relies on these positions when pairing
        // titles with bodies.
        switch (this.index) {
            case 0:
                return this.context.getString(R.string.l6);
            case 1:
                return this.context.getString(R.string.l8);
            case 2:
                return this.context.getString(R.string.l1);
            case 3:
                return this.context.getString(R.string.l3);
            case 4:
                return this.context.getString(R.string.l2);
            case 5:
                return this.context.getString(R.string.l4);
            case 6:
                return this.context.getString(R.string.l5);
            case 7:
                return this.context.getString(R.string.l7);
            case 8:
                return this.context.getString(R.string.l_);
            case 9:
                return this.context.getString(R.string.lb);
            case 10:
                return this.context.getString(R.string.l9);
            default:
                return this.context.getString(R.string.la);
        }
    }
}
