/*
 * Holds one process-wide RequestEntry, created when the class is first loaded.
 */
package app.pelvaro;

public abstract class SharedInstances {
    public static final RequestEntry INSTANCE = new RequestEntry();

}
