/*
 * The four annotation tools: highlight, underline, strike-out and ink.
 */
package t6

enum class ToolType {
    HIGHLIGHT,
    UNDERLINE,
    STRIKE_OUT,
    INK
}
