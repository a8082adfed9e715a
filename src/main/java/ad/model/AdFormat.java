/*
 * The three native formats an AdSlot can name.
 */
package ad.model;

public enum AdFormat {
    NATIVE,
    PANGLE_NATIVE,
    TORVOLIA_NATIVE
}
