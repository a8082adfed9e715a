/*
 * Three constants whose ordinals are 0, 1 and 2.
 */
package kinds;

public enum Kind {
    PRIMARY,
    SECONDARY,
    TERTIARY
}
