/*
 * Declares EntryStore as an empty class with no members or state.
 */
package store

class EntryStore
