package app.fragment

import app.core.holder.DocumentItem

// What a page export works on: the source document, the pages picked (0-based) and the output path.
class DetailFragment(
    @JvmField var document: DocumentItem? = null,
    @JvmField var pages: List<Int>? = null,
    @JvmField var outputPath: String? = null
)
