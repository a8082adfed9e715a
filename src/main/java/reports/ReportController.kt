/*
 * Holds a ReportWorker in a public field.
 */
package reports

class ReportController(@JvmField val worker: ReportWorker)
