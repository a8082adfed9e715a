/*
 * Holds five list-display options and writes them into a Bundle under static keys. The flag-mask
 * constructor gives the fields their defaults, while equals and hashCode compare all five fields
 * as a value.
 */
package app.callbacks;

import android.os.Bundle;
import strings.StringDecoder;

public final class ListOptions {
    /**
     * The five static keys are shared by all instances, and their final values are set in the
     * static block.
     */
    public static String customSortKey;
    public static String fileTypeKey;
    public static String filterDataKey;
    public static String showRemoveBookmarkKey;
    public static String showRemoveRecentKey;
    public boolean isCustomSort;
    public boolean isFilterData;
    public int fileType;
    public boolean showRemoveBookmark;
    public boolean showRemoveRecent;

    static {
        showRemoveBookmarkKey = "extra_show_remove_bookmark";
        showRemoveRecentKey = "extra_show_remove_recent";
        filterDataKey = "extra_is_filter_data";
        customSortKey = "extra_is_custom_sort";
        fileTypeKey = "extra_file_type";
        String strDecode = StringDecoder.decode("");
        showRemoveBookmarkKey = strDecode;
        String strDecode2 = StringDecoder.decode("");
        showRemoveRecentKey = strDecode2;
        String strDecode3 = StringDecoder.decode("");
        filterDataKey = strDecode3;
        String strDecode4 = StringDecoder.decode("");
        customSortKey = strDecode4;
        String strDecode5 = StringDecoder.decode("");
        fileTypeKey = strDecode5;
    }

    public ListOptions() {
        // Mask 31 is binary 11111, so all five fields take their defaults: false for the four
        // flags and 0 for fileType.
        this(false, false, false, false, 0, 31);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public ListOptions(boolean showRemoveBookmark, boolean showRemoveRecent, boolean isFilterData, boolean isCustomSort, int fileType, int defaultsMask) {
        // Bit 0 covers showRemoveBookmark, bit 1 showRemoveRecent, bit 2 isFilterData, bit 3
        // isCustomSort and bit 4 fileType. For example, mask 5 resets showRemoveBookmark and
        // isFilterData and keeps the other three arguments.
        this.showRemoveBookmark = (defaultsMask & 1) != 0 ? false : showRemoveBookmark;
        this.showRemoveRecent = (defaultsMask & 2) != 0 ? false : showRemoveRecent;
        this.isFilterData = (defaultsMask & 4) != 0 ? false : isFilterData;
        this.isCustomSort = (defaultsMask & 8) != 0 ? false : isCustomSort;
        this.fileType = (defaultsMask & 0x10) != 0 ? 0 : fileType;
    }

    /**
     * Values are stored under the keys as they stand when this runs, so a reader must use the same
     * static key values.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(showRemoveBookmarkKey, this.showRemoveBookmark);
        bundle.putBoolean(showRemoveRecentKey, this.showRemoveRecent);
        bundle.putBoolean(filterDataKey, this.isFilterData);
        bundle.putBoolean(customSortKey, this.isCustomSort);
        bundle.putInt(fileTypeKey, this.fileType);
        return bundle;
    }

    /**
     * Two options are equal when all five fields match. The fields are public and mutable, so
     * equality can change after construction.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListOptions)) {
            return false;
        }
        ListOptions listOptions = (ListOptions) obj;
        return this.showRemoveBookmark == listOptions.showRemoveBookmark && this.showRemoveRecent == listOptions.showRemoveRecent && this.isFilterData == listOptions.isFilterData && this.isCustomSort == listOptions.isCustomSort && this.fileType == listOptions.fileType;
    }

    /**
     * Each boolean contributes 1231 or 1237, folded with a multiplier of 31. With all flags false
     * and fileType 0, the result is 1180474048, and equal objects always hash the same.
     */
    public final int hashCode() {
        return ((((((((this.showRemoveBookmark ? 1231 : 1237) * 31) + (this.showRemoveRecent ? 1231 : 1237)) * 31) + (this.isFilterData ? 1231 : 1237)) * 31) + (this.isCustomSort ? 1231 : 1237)) * 31) + this.fileType;
    }

    public final String toString() {
        // Builds the text from decoded separators and the field values in declaration order.
        StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
        sb.append(this.showRemoveBookmark);
        sb.append(StringDecoder.decode(""));
        sb.append(this.showRemoveRecent);
        sb.append(StringDecoder.decode(""));
        sb.append(this.isFilterData);
        sb.append(StringDecoder.decode(""));
        sb.append(this.isCustomSort);
        sb.append(StringDecoder.decode(""));
        return com.torvolia.basead.m.a_2.t(sb, this.fileType, ')');
    }
}
