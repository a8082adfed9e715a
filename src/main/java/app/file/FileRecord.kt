/*
 * Holds a file's name, path, size, page count and favorite and locked flags, all nullable, and
 * makes them parcelable. Equality, hashing and the parcel all cover the six constructor properties
 * in declaration order, and none of them includes lastModified.
 */
package app.file

import android.os.Parcel
import android.os.Parcelable

import shared.Snippets
import strings.StringDecoder

class FileRecord(
    @JvmField var name: String?,
    @JvmField var path: String?,
    @JvmField var size: Long?,
    @JvmField var pageCount: Int?,
    @JvmField var favorite: Boolean?,
    @JvmField var locked: Boolean?,
) : Parcelable {

    /**
     * Leaves size, page count and both flags null.
     */
    constructor(name: String?, path: String?) : this(name, path, null, null, null, null)

    /**
     * Set after construction; because equals and hashCode skip it, two records that differ only
     * here compare equal and hash alike.
     */
    @JvmField var lastModified: Long? = null

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileRecord) return false
        if (name != other.name) return false
        if (path != other.path) return false
        if (size != other.size) return false
        if (pageCount != other.pageCount) return false
        if (favorite != other.favorite) return false
        if (locked != other.locked) return false
        return true
    }

    /**
     * Combines the fields with the multiply-by-31 scheme, counting null as 0; for example, if
     * every field is null except locked = true, the result is Boolean true's hash, 1231.
     */
    override fun hashCode(): Int {
        var hash = name?.hashCode() ?: 0
        hash = 31 * hash + (path?.hashCode() ?: 0)
        hash = 31 * hash + (size?.hashCode() ?: 0)
        hash = 31 * hash + (pageCount?.hashCode() ?: 0)
        hash = 31 * hash + (favorite?.hashCode() ?: 0)
        hash = 31 * hash + (locked?.hashCode() ?: 0)
        return hash
    }

    /**
     * Appends the fields in declaration order and closes with ')'.
     */
    override fun toString(): String =
        buildString {
            append(StringDecoder.decode(""))
            Snippets.appendPair(this, name, "")
            Snippets.appendPair(this, path, "")
            append(size)
            append(StringDecoder.decode(""))
            append(pageCount)
            append(StringDecoder.decode(""))
            append(favorite)
            append(StringDecoder.decode(""))
            append(locked)
            append(')')
        }

    /**
     * Nullable numbers and flags go through writeValue, which also records nulls; whatever reads
     * the parcel must read the six values back in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit {
        dest.writeString(name)
        dest.writeString(path)
        dest.writeValue(size)
        dest.writeValue(pageCount)
        dest.writeValue(favorite)
        dest.writeValue(locked)
    }

    companion object {
        @JvmField
        val CREATOR: ActionClickListener = ActionClickListener()
    }
}
