/*
 * An androidx ArrayMap with Object keys and values, usable without type arguments.
 */
package collection;

public class ArrayMap extends androidx.collection.ArrayMap<Object, Object> {
}
