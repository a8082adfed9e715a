/*
 * Describes one document in the lists: its id, name, path, timestamps, size, MIME type, an
 * optional FileRecord, lock and selection flags, and a password. It moves between components as a
 * Parcelable. Many alias properties and methods map other names onto these same fields. Because it
 * is a data class over mutable fields, equals and hashCode follow every field, including selected
 * and password.
 */
package app.core.holder

import android.os.Parcel
import android.os.Parcelable

import app.file.FileRecord

data class DocumentItem(
    @JvmField var id: Long,
    @JvmField var name: String,
    @JvmField var path: String,
    @JvmField var lastModified: Long,
    @JvmField var size: Long,
    @JvmField var mimeType: String,
    @JvmField var fileRecord: FileRecord?,
    @JvmField var locked: Boolean,
    @JvmField var selected: Boolean,
    @JvmField var password: String,
) : Parcelable {

    /**
     * These short forms leave the record null, selection off and the password empty; the second
     * one takes the lock flag from isEncrypted.
     */
    constructor(id: Long, title: String, path: String, lastModified: Long, length: Long, mimeType: String) :
            this(id, title, path, lastModified, length, mimeType, null, false, false, "")

    constructor(id: Long, displayName: String, filePath: String, modifiedAt: Long, size: Long, mimeType: String, isEncrypted: Boolean) :
            this(id, displayName, filePath, modifiedAt, size, mimeType, null, isEncrypted, false, "")

    var record: FileRecord?
        get() = fileRecord
        set(value) { fileRecord = value }
    val file: FileRecord? get() = fileRecord
    val info: FileRecord? get() = fileRecord
    // the lock flag that a lock or unlock republishes with the path (SaveFileCoroutine, FileListCallback)
    var favorite: Boolean?
        get() = locked
        set(value) { locked = value == true }
    // the viewer keeps the password that opened the document here (PDFViewerPage.loadDocument)
    var displayName: String
        get() = password
        set(value) { password = value }
    var isSelected: Boolean
        get() = selected
        set(value) { selected = value }
    /**
     * pinned, like favorite, reads the lock flag, while uri and author both return path.
     */
    val pinned: Boolean get() = locked
    val label: String get() = name
    val uri: String get() = path
    val author: String get() = path

    /**
     * The category comes from MimeTypes.getCategory on the MIME type, and the next three names
     * return the same value.
     */
    fun type(): Int = MimeTypes.getCategory(mimeType)
    fun category(): Int = type()
    fun getKind(): Int = type()
    fun getFileType(): Int = type()

    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order, with booleans as single bytes 1 or 0, so a reader
     * must take them back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(path)
        dest.writeLong(lastModified)
        dest.writeLong(size)
        dest.writeString(mimeType)
        dest.writeParcelable(fileRecord, flags)
        dest.writeByte(if (locked) 1 else 0)
        dest.writeByte(if (selected) 1 else 0)
        dest.writeString(password)
    }

    companion object {
        @JvmField
        val CREATOR = DocumentParcelCreator()

        /**
         * This is the data class copy, so the new item shares the same FileRecord object.
         */
        @JvmStatic
        fun copy(item: DocumentItem): DocumentItem = item.copy()

        @JvmStatic
        fun copyOf(item: DocumentItem): DocumentItem = item.copy()
    }
}
