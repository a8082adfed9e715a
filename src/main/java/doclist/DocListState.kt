/*
 * Short name in this package for the app's doc list state.
 */
package doclist

typealias DocListState = app.doclist.DocListState
