/*
 * Comparator function over pairs of DocumentItem.
 */
package events;

import app.core.holder.DocumentItem;

import kotlin.jvm.functions.Function2;

// Kind 5: newest documents first
public final class SortKey implements Function2<Object, Object, Object> {
    public final int kind;

    public SortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Compares b before a, so a larger lastModified sorts first; e.g. 200 against 100 gives
        // -1.
        return Integer.valueOf(Long.compare(((DocumentItem) b).lastModified, ((DocumentItem) a).lastModified));
    }
}
