/*
 * Carries a mode number and an untyped click handler, with no behavior.
 */
package app.browse;

public final class BrowseAdapter {
    public int mode;
    public Object onItemClick;
}
