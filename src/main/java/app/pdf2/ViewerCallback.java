/*
 * An empty interface with no methods to implement.
 */
package app.pdf2;

public interface ViewerCallback {
}
