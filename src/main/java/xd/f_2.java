/*
 * Declares f_2 as an empty interface with no methods.
 */
package xd;

public interface f_2 {
}
