/*
 * Makes EditType another name for editing.Direction, so both name the same type.
 */
package t6

typealias EditType = editing.Direction
