package androidx.recyclerview.widget;

public class w0_2 {
    public int start;
    public int top;
    public int end;
    public int bottom;

    public w0_2(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public w0_2(w0_2 other) {
        this.start = other.start;
        this.top = other.top;
        this.end = other.end;
        this.bottom = other.bottom;
    }
}
