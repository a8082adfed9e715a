/*
 * A single-method callback that is handed one object to reset.
 */
package pools;

public interface ObjectResetter {
    void reset(Object object);
}
