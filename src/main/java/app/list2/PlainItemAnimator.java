package app.list2;

import androidx.recyclerview.widget.a0_2;

public final class PlainItemAnimator extends a0_2 {
}
