/*
 * Search directions, each with a signed step: +1 forward, -1 backward.
 */
package e5

enum class SearchDirection(@JvmField val offset: Int) {
    FORWARD(1),
    BACKWARD(-1)
}
