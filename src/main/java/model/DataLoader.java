/*
 * Marker interface for loaders; it declares no methods.
 */
package model;

public interface DataLoader {
}
