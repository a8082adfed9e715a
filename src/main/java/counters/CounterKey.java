/*
 * Wraps a counter's name; ViewCounter.count reads the stored count under it.
 */
package counters;

public final class CounterKey {
    public final String name;

    public CounterKey(String name) {
        this.name = name;
    }
}
