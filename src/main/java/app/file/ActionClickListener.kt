/*
 * Rebuilds a FileRecord from a Parcel. Values come back in the order they were written, so these
 * six reads must match the writer's order and types: two strings, then a Long, an Int and two
 * Booleans, each of which may be null.
 */
package app.file

import android.os.Parcel
import android.os.Parcelable

class ActionClickListener : Parcelable.Creator<FileRecord> {
    override fun createFromParcel(parcel: Parcel): FileRecord {
        val loader = FileRecord::class.java.classLoader
        return FileRecord(
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(loader) as Long?,
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Boolean?,
            parcel.readValue(loader) as Boolean?,
        )
    }

    override fun newArray(size: Int): Array<FileRecord?> = arrayOfNulls(size)
}
