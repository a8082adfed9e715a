/*
 * An interface with two methods: one that returns a raw Class, and teardown.
 */
package data;

public interface DataClassProvider {
    Class getDataClass();

    void teardown();
}
