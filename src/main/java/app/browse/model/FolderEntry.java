/*
 * Wraps one untyped folder value and has no behavior.
 */
package app.browse.model;

public final class FolderEntry {
    public Object folder;
}
