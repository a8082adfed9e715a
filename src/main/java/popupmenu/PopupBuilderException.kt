/*
 * Plain exception subclass that carries only the given message string.
 */
package popupmenu

class PopupBuilderException(message: String) : Exception(message)
