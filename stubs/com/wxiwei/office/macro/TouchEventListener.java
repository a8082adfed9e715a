// Stand-in for the office viewer library's TouchEventListener; see README.
package com.wxiwei.office.macro;

import android.view.MotionEvent;
import android.view.View;

public interface TouchEventListener {
    boolean onEventMethod(View view, MotionEvent event, MotionEvent event2, float deltaX, float deltaY, byte action);
}
