/*
 * The two ad kinds carried by ad info and revenue reports.
 */
package app.settings

enum class AdType {
    PRIMARY,
    SECONDARY
}
