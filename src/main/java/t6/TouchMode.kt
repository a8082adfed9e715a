/*
 * Three touch modes, normal, select and draw, in ordinal order.
 */
package t6

enum class TouchMode {
    NORMAL,
    SELECT,
    DRAW
}
