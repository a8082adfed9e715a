/*
 * Declares a_2 as an empty, open class with no members.
 */
package xf;

public class a_2 {
}
