/*
 * Rebuilds DocumentItem objects from a Parcel by reading ten values in a fixed order: a long, two
 * strings, two longs, a string, a FileRecord, two bytes read as booleans, and a string.
 */
package app.core.holder;

import android.os.Parcel;
import android.os.Parcelable;

import app.file.FileRecord;

public final class DocumentParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The read order must match the order the values were written. Any nonzero byte reads as
        // true.
        return new DocumentItem(parcel.readLong(), String.valueOf(parcel.readString()), String.valueOf(parcel.readString()), parcel.readLong(), parcel.readLong(), String.valueOf(parcel.readString()), (FileRecord) parcel.readParcelable(FileRecord.class.getClassLoader()), parcel.readByte() != 0, parcel.readByte() != 0, String.valueOf(parcel.readString()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new DocumentItem[i];
    }
}
