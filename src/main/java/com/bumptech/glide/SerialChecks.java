/*
 * Java entry to kotlinx.serialization's missing-field error: the fields whose bits are set in
 * goldenMask but not in seen are reported from the descriptor.
 */
package com.bumptech.glide;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SerialChecks {
    private SerialChecks() {
    }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
