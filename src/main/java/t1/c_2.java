/*
 * An interface with one method, f, that takes an int code and an Object value and returns nothing.
 */
package t1;

public interface c_2 {
    void f(int code, Object value);
}
