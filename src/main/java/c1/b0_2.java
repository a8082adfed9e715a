package c1;

// A replacement span (one emoji) in editable text.
public class b0_2 {
}
