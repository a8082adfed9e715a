/*
 * Short names for a Boolean state flow and for a shared flow of any value.
 */
package app.flow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

typealias DataFlow = MutableStateFlow<Boolean>

typealias EventFlow = MutableSharedFlow<Any?>
