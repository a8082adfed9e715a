// Stand-in for the Vungle SDK's MRAIDAdWidget: shows nothing, so its touch handler takes no touch; see README.
package com.vungle.ads.internal.ui.view;

import android.view.MotionEvent;
import android.view.View;

public class MRAIDAdWidget {
    public static boolean a(MRAIDAdWidget widget, View view, MotionEvent motionEvent) {
        return false;
    }
}
