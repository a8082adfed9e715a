/*
 * Holds an Object value and an int kind, both final and set once.
 */
package xf;

public final class b_2 {
    public final Object value;
    public final int kind;

    public b_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
