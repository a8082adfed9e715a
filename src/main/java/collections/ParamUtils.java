/*
 * Builds insertion-ordered maps from Kotlin pairs. Every named variant calls linkedMapOf, so all
 * of them return a new LinkedHashMap.
 */
package collections;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ParamUtils {
    private ParamUtils() {
    }

    public static LinkedHashMap<String, Object> linkedMapOf(Pair<?, ?>... pairs) {
        // The casts only relabel the types, so keys are not checked to be strings. A repeated key
        // keeps its first position but takes the last value.
        return (LinkedHashMap<String, Object>) (LinkedHashMap) MapsKt.linkedMapOf((Pair[]) pairs);
    }

    public static LinkedHashMap<String, Object> mapOf(Pair<?, ?>... pairs) {
        return linkedMapOf(pairs);
    }

    public static LinkedHashMap<String, Object> paramsOf(Pair<?, ?>... pairs) {
        return linkedMapOf(pairs);
    }

    public static LinkedHashMap<String, Object> mapOfParams(Pair<?, ?>... pairs) {
        return linkedMapOf(pairs);
    }

    public static LinkedHashMap<String, Object> toMap(Pair<?, ?>... pairs) {
        return linkedMapOf(pairs);
    }

    public static LinkedHashMap<String, Object> toParamMap(Pair<?, ?>... pairs) {
        return linkedMapOf(pairs);
    }
}
