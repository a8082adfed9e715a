/*
 * An int kind fixed at construction plus an initially empty HashMap with untyped keys and values.
 */
package androidx.work;

import java.util.HashMap;

public final class g_2 {
    public final int kind;
    public final HashMap<Object, Object> a = new HashMap<>();

    public g_2(int kind) {
        this.kind = kind;
    }
}
