/*
 * Six tool kinds from FIRST to SIXTH, with ordinals 0 to 5.
 */
package tools;

public enum ToolType {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH
}
