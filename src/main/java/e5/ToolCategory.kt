/*
 * Tool categories; only TOOLS exists.
 */
package e5

enum class ToolCategory {
    TOOLS
}
