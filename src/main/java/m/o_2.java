/*
 * A class with no fields or methods, used as b0_2's parameter type.
 */
package m;

public class o_2 {
}
