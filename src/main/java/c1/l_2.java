/*
 * Holds one static Object created when the class loads.
 */
package c1;

public final class l_2 {
    public static final Object i = new Object();
}
