/*
 * A callback that receives the position of the item whose selection should flip.
 */
package app.listeners;

public interface ItemToggleListener {
    void toggleSelection(int position);
}
