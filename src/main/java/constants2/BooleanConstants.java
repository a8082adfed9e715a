/*
 * Holds shared boxed Boolean values and a compile-time debug flag set to false.
 */
package constants2;

public abstract class BooleanConstants {

    public static final Boolean TRUE_VALUE = true;
    public static final Boolean FALSE_VALUE = false;
    public static final boolean DEBUG = false;

}
