/*
 * A read-only view of one revenue item. ItemMappers.toModel copies these getters into an AdInfo;
 * getLink and getLabel may return null there.
 */
package app.fetch;

import app.settings.AdInfo;

// The revenue details an ad-revenue event carries.
public interface DisplayItem {
    String getTag();

    String getCountText();

    String getTitle();

    String getCategory();

    String getSummary();

    String getLink();

    AdInfo toItem();

    String getId();

    double getValue();

    String getName();

    String getLabel();
}
