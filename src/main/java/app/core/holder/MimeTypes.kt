package app.core.holder

import android.webkit.MimeTypeMap

import com.zalvifen.hubhub.R

import strings.StringDecoder

object MimeTypes {
    @JvmField var mimePdf       = "application/pdf"
    @JvmField var mimeDoc       = "application/msword"
    @JvmField var mimeDocx      = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
    @JvmField var mimeDocxTemplate = "application/vnd.openxmlformats-officedocument.wordprocessingml.template"
    @JvmField var mimeXlsxTemplate = "application/vnd.openxmlformats-officedocument.spreadsheetml.template"
    @JvmField var mimeXls       = "application/vnd.ms-excel"
    @JvmField var mimeXlsx      = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
    @JvmField var mimePptApp    = "application/powerpoint"
    @JvmField var mimePptMs     = "application/mspowerpoint"
    @JvmField var mimePpt       = "application/vnd.ms-powerpoint"
    @JvmField var mimePptMacro  = "application/vnd.ms-powerpoint.presentation.macroenabled.12"
    @JvmField var mimePptx      = "application/vnd.openxmlformats-officedocument.presentationml.presentation"
    @JvmField var mimePptXMs    = "application/x-mspowerpoint"
    @JvmField var mimeText      = "text/plain"

    // The plain defaults are replaced by the decoded values
    init {
        mimePdf = StringDecoder.c("")
        mimeDoc = StringDecoder.c("")
        mimeDocx = StringDecoder.c("")
        mimeDocxTemplate = StringDecoder.c("")
        mimeXlsxTemplate = StringDecoder.c("")
        mimeXls = StringDecoder.c("")
        mimeXlsx = StringDecoder.c("")
        mimePptApp = StringDecoder.c("")
        mimePptMs = StringDecoder.c("")
        mimePpt = StringDecoder.c("")
        mimePptMacro = StringDecoder.c("")
        mimePptx = StringDecoder.c("")
        mimePptXMs = StringDecoder.c("")
        mimeText = StringDecoder.c("")
        StringDecoder.c("")
    }

    @JvmField val CATEGORIES = arrayOf(1, 2, 3, 4, 5, 6)

    @JvmStatic
    fun getMimeType(uri: String?): String? {
        val singleton = MimeTypeMap.getSingleton()
        val extension = if (!uri.isNullOrBlank()) uri.substring(minOf(uri.lastIndexOf(StringDecoder.c("")) + 1, uri.length)) else ""
        return singleton.getMimeTypeFromExtension(extension)
    }

    // Categories: 1 pdf and unknown, 2 word, 3 spreadsheet, 4 presentation, 5 text, 6 prefix match
    @JvmStatic
    fun getCategory(mime: String) =
        if (mime.startsWith(StringDecoder.c(""))) 6
        else when (mime) {
            mimePdf -> 1
            mimeDoc, mimeDocx, mimeDocxTemplate -> 2
            mimeXls, mimeXlsx, mimeXlsxTemplate -> 3
            mimePpt, mimePptx, mimePptMacro, mimePptApp, mimePptXMs, mimePptMs -> 4
            mimeText -> 5
            else -> 1
        }

    @JvmStatic
    fun getIconRes(category: Int) = when (category) {
        2    -> R.drawable.ji
        6    -> R.drawable.lf
        5    -> R.drawable.jh
        4    -> R.drawable.jg
        3    -> R.drawable.ja
        else -> R.drawable.jf
    }

    @JvmStatic
    fun getLabel(category: Int) = when (category) {
        2    -> StringDecoder.c("")
        6    -> StringDecoder.c("")
        1    -> StringDecoder.c("")
        5    -> StringDecoder.c("")
        4    -> StringDecoder.c("")
        3    -> StringDecoder.c("")
        else -> ""
    }

    @JvmStatic
    fun isSupported(mime: String?) =
        mime?.startsWith(StringDecoder.c("")) == true || mime in listOf(
            mimePdf, mimeDoc, mimeDocx, mimeDocxTemplate,
            mimeXlsxTemplate, mimeXls, mimeXlsx,
            mimePptApp, mimePptMs, mimePpt, mimePptMacro, mimePptx, mimePptXMs,
            mimeText
        )
}
