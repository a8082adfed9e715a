/*
 * Gives every caller the same SharedState, created once when the class is initialized.
 */
package app.shared;

public abstract class SharedHolder {

    /**
     * Single shared instance.
     */
    public static final SharedState instance = new SharedState();
    
}
