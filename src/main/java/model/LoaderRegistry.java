/*
 * Looks up a DataLoader for a pair of model class and data class.
 */
package model;

public interface LoaderRegistry {
    DataLoader build(Class modelClass, Class dataClass);
}
