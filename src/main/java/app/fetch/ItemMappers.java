/*
 * Builds a new AdInfo from a DisplayItem, field by field. The pairing of each getter to each
 * AdInfo field is fixed in toModel.
 */
package app.fetch;

import app.settings.AdInfo;

public final class ItemMappers {
    private ItemMappers() {
    }

    // The tracker's ad info for one revenue item.
    public static AdInfo toModel(DisplayItem item) {
        AdInfo info = new AdInfo();
        info.value = item.getValue();
        info.network = item.getSummary();
        info.currency = item.getName();
        info.precision = item.getCountText();
        // Only link and label are replaced by an empty string when null; every other getter is
        // copied as it is, nulls included.
        info.adSource = item.getLink() != null ? item.getLink() : "";
        info.placement = item.getTitle();
        info.id = item.getId();
        info.adFormat = item.getCategory();
        info.eventName = item.getTag();
        info.adPlatform = item.getLabel() != null ? item.getLabel() : "";
        return info;
    }
}
