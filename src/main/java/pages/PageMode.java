/*
 * A single-constant enum whose only value is DEFAULT.
 */
package pages;

public enum PageMode {
    DEFAULT
}
