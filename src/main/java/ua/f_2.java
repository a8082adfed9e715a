package ua;

import kotlinx.serialization.KSerializer;
import shared.EmptySerializers;

public final class f_2 {
    public static final KSerializer<?>[] a = EmptySerializers.EMPTY;

    private f_2() {
    }
}
