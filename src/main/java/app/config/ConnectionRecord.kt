/*
 * Holds one connection entry as eight constructor values and gives it value semantics over all of
 * them. equals and hashCode use every field in the same order, so two records with equal fields
 * behave as the same key in hashed collections. toString joins the fields into one line, with
 * label text from StringDecoder and a closing parenthesis.
 */
package app.config

import strings.StringDecoder

class ConnectionRecord(
    key: String,
    title: String,
    subtitle: String,
    url: String,
    enabled: Boolean,
    path: String,
    size: Int,
    extra: String?
) {

    val key: String = key

    /**
     * The only mutable field; because equals and hashCode include it, changing title on a record
     * already used as a HashMap key or HashSet member leaves it stored under its old hash.
     */
    var title: String = title

    val subtitle: String = subtitle

    val url: String = url

    val enabled: Boolean = enabled

    val path: String = path

    val size: Int = size

    val extra: String? = extra

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectionRecord) return false
        return key == other.key &&
                title == other.title &&
                subtitle == other.subtitle &&
                url == other.url &&
                enabled == other.enabled &&
                path == other.path &&
                size == other.size &&
                extra == other.extra
    }

    /**
     * Each field is folded in with the usual multiply-by-31 step, in the same order equals
     * compares them, so equal records always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + size.hashCode()
        // extra is nullable; Kotlin's hashCode on a null reference gives 0, so a missing extra
        // adds nothing here.
        result = 31 * result + extra.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode(""))
            append(key).append("")
            append(title).append("")
            append(subtitle).append("")
            append(url).append("")
            append(enabled)
            append(StringDecoder.decode(""))
            append(path).append("")
            append(size).append("")
            append(extra).append(')')
        }
    }
}
