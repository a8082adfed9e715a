package app.options;

import androidx.recyclerview.widget.s0_2;

public final class OptionListAdapter {
    public Object[] options = new Object[0];
    public Object selectedOption;
    public int selectedPosition;
    public s0_2 a;
}
