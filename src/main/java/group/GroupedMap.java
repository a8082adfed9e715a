/*
 * Values pooled by key: put appends to a key's list and get pops that key's newest value. Keys
 * stay in a LinkedHashMap ordered by their last put. removeLast takes from the least recently put
 * key that still has values.
 */
package group;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public final class GroupedMap {
    public final int kind;
    public Object owner;
    private final LinkedHashMap<Object, List<Object>> groups = new LinkedHashMap<>();

    public GroupedMap(int kind, int unused) {
        this.kind = kind;
    }

    public void put(Object key, Object value) {
        // Removing and re-putting moves the key to the end of the order, so the order follows the
        // last put, not the first.
        List<Object> values = this.groups.remove(key);
        if (values == null) {
            values = new ArrayList<>();
        }
        values.add(value);
        this.groups.put(key, values);
    }

    public Object get(Object key) {
        List<Object> values = this.groups.get(key);
        if (values == null || values.isEmpty()) {
            return null;
        }
        // Last in, first out within a key; an emptied list stays in the map.
        return values.remove(values.size() - 1);
    }

    /**
     * Walks keys from least to most recently put. E.g. put(a,1), put(b,2), put(a,3) orders b then
     * a, so this returns 2; it returns null when all lists are empty.
     */
    public Object removeLast() {
        for (Object key : new ArrayList<>(this.groups.keySet())) {
            List<Object> values = this.groups.get(key);
            if (values != null && !values.isEmpty()) {
                return values.remove(values.size() - 1);
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Shows the value count for each key, in HashMap order.
        HashMap<Object, Integer> sizes = new HashMap<>();
        for (Object key : this.groups.keySet()) {
            sizes.put(key, this.groups.get(key).size());
        }
        return "GroupedMap( " + sizes + " )";
    }
}
