/*
 * A single-constant enum whose only value is DEFAULT.
 */
package modes;

public enum ViewMode {
    DEFAULT
}
