/*
 * Makes PageStatus another name for editing.Rotation, so both name the same type.
 */
package t6

typealias PageStatus = editing.Rotation
