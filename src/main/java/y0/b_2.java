package y0;

// Handles an error raised by a background stage.
public interface b_2 {
    Object a(a_2 error);
}
