/*
 * Holds one page record: five fixed constructor values plus mutable display and metadata fields
 * that start empty or zero. Equality and hashing use only the five constructor values, so editing
 * zoom, note or the metadata never changes how an entry compares. The text form joins the title,
 * path, source and every mutable field.
 */
package model

import strings.StringDecoder

class PageEntry(
    val pageId: Long,
    val title: String,
    val path: String,
    val fileSize: Long,
    val source: String
) {
    var zoom: Double = 0.0
    var note: String = ""
    var author: String = ""
    var subject: String = ""
    var keywords: String = ""
    var summary: String = StringDecoder.decode("")

    /**
     * Two entries that differ only in zoom, note, author, subject, keywords or summary are equal,
     * so such edits are safe while an entry sits in a hash-based collection.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageEntry) return false
        if (pageId != other.pageId) return false
        if (title != other.title) return false
        if (path != other.path) return false
        if (source != other.source) return false
        if (fileSize != other.fileSize) return false
        return true
    }

    /**
     * Mixes the same five fields that equals compares, each step multiplying by 31, so equal
     * entries always give equal hashes.
     */
    override fun hashCode(): Int {
        var result = pageId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + fileSize.hashCode()
        return result
    }

    // pageId and fileSize are not part of the text form.
    override fun toString(): String = buildString {
        append(StringDecoder.decode(""))
        append(title)
        append("")
        append(path)
        append("")
        append(source)
        append("")
        append(note)
        append("")
        append(zoom)
        append(StringDecoder.decode(""))
        append(author)
        append("")
        append(subject)
        append("")
        append(keywords)
        append("")
        append(summary)
        append(StringDecoder.decode(""))
    }
}
