/*
 * Declares a one-value enum whose only constant is DEFAULT.
 */
package app.model

enum class SessionType {
    DEFAULT
}
