/*
 * Builds a DataLoader with the help of a given loader registry.
 */
package model;

public interface LoaderFactory {
    DataLoader build(LoaderRegistry registry);
}
