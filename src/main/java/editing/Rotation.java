/*
 * Three rotation modes: default, horizontal and vertical.
 */
package editing;

public enum Rotation {
    DEFAULT,
    HORIZONTAL,
    VERTICAL
}
