/*
 * One feature tile. The id and the icon and title resources are fixed, and progress is the only
 * field that can change.
 */
package app.files.items;

public final class FeatureItem {
    public final int id;
    public final int iconRes;
    public final int titleRes;
    public int progress;

    public FeatureItem(int id, int iconRes, int titleRes) {
        this.id = id;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }
}
