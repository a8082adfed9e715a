/*
 * Marker interface for edit-bar listeners; it declares no methods.
 */
package editbar;

public interface EditBarListener {
}
