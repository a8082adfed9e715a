package jh;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {
    }

    public static boolean Q(Iterable elements, Collection destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
