package jh;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class j_2 {
    private j_2() {
    }

    public static void P(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
