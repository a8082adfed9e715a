/*
 * Holds an immutable name paired with a boolean flag.
 */
package app.gate

data class GateKeeper(val name: String, val value: Boolean) {
}
