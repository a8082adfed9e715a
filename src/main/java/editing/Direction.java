/*
 * Four directions; DEFAULT is another name for BOTTOM, not a fifth constant.
 */
package editing;

public enum Direction {
    RIGHT,
    LEFT,
    TOP,
    BOTTOM;

    public static final Direction DEFAULT = BOTTOM;
}
