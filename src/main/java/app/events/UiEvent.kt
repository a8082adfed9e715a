/*
 * An open, empty base type that UI event classes can extend.
 */
package app.events

open class UiEvent
