/*
 * A reader view with a touch mode that starts NORMAL; it ignores page-change notices.
 */
package app.pdf.drawing

import android.content.Context
import app.reader.DocumentReaderView
import t6.TouchMode

open class PdfPageView(context: Context) : DocumentReaderView(context) {
    @JvmField
    var mode: TouchMode = TouchMode.NORMAL

    override fun onPageChanged(page: Int, filename: Int) {
    }
}
