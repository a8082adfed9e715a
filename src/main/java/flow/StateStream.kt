/*
 * Shorter name for MutableStateFlow in this package.
 */
package flow

typealias StateStream<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
