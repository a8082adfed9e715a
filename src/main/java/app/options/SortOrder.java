/*
 * Two page sizes given as width and height; DEFAULT is an alias of A4, not a third constant.
 */
package app.options;

public enum SortOrder {
    A4(210.0f, 297.0f),
    LETTER(215.9f, 279.4f);

    public static final SortOrder DEFAULT = A4;

    public final float width;
    public final float height;

    SortOrder(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
