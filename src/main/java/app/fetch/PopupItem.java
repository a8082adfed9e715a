/*
 * Adapts a connection record, a value, a title, a count and two link strings to the DisplayItem
 * interface, and through ItemMappers.toModel to an AdInfo model. The two constructors differ only
 * in the kind they set, 1 or 0. Kind decides which string field each of getLink, getName and
 * getLabel returns. The record-backed getters return the record's fields, or an empty string when
 * the record or the field is null.
 */
package app.fetch;

import app.config.ConnectionRecord;
import app.settings.AdInfo;
import strings.StringDecoder;

public final class PopupItem implements DisplayItem {

    /**
     * Fixed by the constructor used: 1 for the value-first constructor, 0 for the title-first one.
     * No other value is ever set, and every default branch below returns the same thing as its
     * case 1.
     */
    public final int kind;

    public final double value;

    public final String title;

    public final ConnectionRecord source;

    public final int count;

    public final String link;


    public final String altLink;


    /**
     * Value-first constructor; it marks the item as kind 1.
     */
    public PopupItem(double value, String title, ConnectionRecord source, int count, String link, String altLink) {
        this.kind = 1;
        this.value = value;
        this.title = title;
        this.source = source;
        this.count = count;
        this.link = link;
        this.altLink = altLink;
    }

    @Override
    public final String getTag() {
        switch (this.kind) {
            case 0:
                return StringDecoder.decode("");
            case 1:
                return StringDecoder.decode("");
            default:
                return StringDecoder.decode("");
        }
    }

    @Override
    public final String getCountText() {
        // The count is rendered the same way for every kind, so 3 becomes "3".
        switch (this.kind) {
            case 0:
                return String.valueOf(this.count);
            case 1:
                return String.valueOf(this.count);
            default:
                return String.valueOf(this.count);
        }
    }

    @Override
    public final String getTitle() {
        // The title comes from the record's key, not from the title field; a null record or null
        // key yields an empty string.
        switch (this.kind) {
            case 0: {
                ConnectionRecord record = this.source;
                String key = record != null ? record.getKey() : null;
                return key != null ? key : "";
            }
            case 1: {
                ConnectionRecord record = this.source;
                String key = record != null ? record.getKey() : null;
                return key != null ? key : "";
            }
            default: {
                ConnectionRecord record = this.source;
                String key = record != null ? record.getKey() : null;
                return key != null ? key : "";
            }
        }
    }

    @Override
    public final String getCategory() {
        switch (this.kind) {
            case 0:
                return StringDecoder.decode("");
            case 1:
                return StringDecoder.decode("");
            default:
                return StringDecoder.decode("");
        }
    }

    @Override
    public final String getSummary() {
        switch (this.kind) {
            case 0: {
                ConnectionRecord record = this.source;
                String subtitle = record != null ? record.getSubtitle() : null;
                return subtitle != null ? subtitle : "";
            }
            case 1: {
                ConnectionRecord record = this.source;
                String subtitle = record != null ? record.getSubtitle() : null;
                return subtitle != null ? subtitle : "";
            }
            default: {
                ConnectionRecord record = this.source;
                String subtitle = record != null ? record.getSubtitle() : null;
                return subtitle != null ? subtitle : "";
            }
        }
    }

    @Override
    public final String getLink() {
        // Kind 0 links to altLink and kind 1 to link; neither is null-checked, so a null field is
        // returned as it is.
        switch (this.kind) {
            case 0:
                return this.altLink;
            case 1:
                return this.link;
            default:
                return this.link;
        }
    }

    @Override
    public final AdInfo toItem() {
        // Every kind maps through the same ItemMappers.toModel call.
        switch (this.kind) {
            case 0:
                return ItemMappers.toModel(this);
            case 1:
                return ItemMappers.toModel(this);
            default:
                return ItemMappers.toModel(this);
        }
    }

    @Override
    public final String getId() {
        // The id is the record's title, with an empty string for a null record or null title.
        switch (this.kind) {
            case 0: {
                ConnectionRecord record = this.source;
                String id = record != null ? record.getTitle() : null;
                return id != null ? id : "";
            }
            case 1: {
                ConnectionRecord record = this.source;
                String id = record != null ? record.getTitle() : null;
                return id != null ? id : "";
            }
            default: {
                ConnectionRecord record = this.source;
                String id = record != null ? record.getTitle() : null;
                return id != null ? id : "";
            }
        }
    }

    @Override
    public final double getValue() {
        return this.value;
    }

    @Override
    public final String getName() {
        // Kind 0 names the item by its title field and kind 1 by altLink, so the same field plays
        // different roles per kind; null becomes an empty string.
        switch (this.kind) {
            case 0: {
                String name = this.title;
                return name != null ? name : "";
            }
            case 1: {
                String name = this.altLink;
                return name != null ? name : "";
            }
            default: {
                String name = this.altLink;
                return name != null ? name : "";
            }
        }
    }

    @Override
    public final String getLabel() {
        // Kind 0 returns link and kind 1 returns title, both without a null check.
        switch (this.kind) {
            case 0:
                return this.link;
            case 1:
                return this.title;
            default:
                return this.title;
        }
    }

    /**
     * Title-first constructor; it marks the item as kind 0, which changes the fields read by
     * getLink, getName and getLabel.
     */
    public PopupItem(String title, ConnectionRecord source, String link, int count, String altLink, double value) {
        this.kind = 0;
        this.title = title;
        this.source = source;
        this.link = link;
        this.count = count;
        this.altLink = altLink;
        this.value = value;
    }
}
