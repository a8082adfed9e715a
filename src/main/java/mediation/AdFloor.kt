/*
 * Three levels, each with the lowercase string it maps to.
 */
package mediation

enum class AdFloor(val value: String) {
    HIGH("high"),
    MEDIUM("medium"),
    DEFAULT("default")
}
