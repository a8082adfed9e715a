package jh;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class v_2 {
    private v_2() {
    }

    public static LinkedHashMap c0(Pair[] pairs) {
        return MapsKt.linkedMapOf(pairs);
    }

    public static Map d0(Pair[] pairs) {
        return MapsKt.toMap(pairs);
    }
}
