/*
 * An alias that lets this package call app.pdftext.SearchResult SearchState.
 */
package pdftext

typealias SearchState = app.pdftext.SearchResult
