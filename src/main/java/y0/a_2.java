/*
 * An unchecked exception carrying only a message, so callers needn't declare it.
 */
package y0;

public class a_2 extends RuntimeException {
    public a_2(String message) {
        super(message);
    }
}
