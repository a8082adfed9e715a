/*
 * Converts FlagConfig to and from the kotlinx.serialization format. A five-element descriptor
 * marks elements 0, 1 and 4 optional and 2 and 3 required. deserialize reads elements in any
 * order, recording each one seen as a bit in a mask that the FlagConfig constructor uses to apply
 * defaults and reject missing required fields. serialize skips optional values equal to their
 * defaults unless the encoder asks for them, and always writes the two required ones.
 */
package app.settings2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import strings.StringDecoder;
import shared.EmptySerializers;

public final class FlagConfigSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created in the static block before the descriptor refers to it.
     */
    public static final FlagConfigSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        FlagConfigSerializer flagConfigSerializer = new FlagConfigSerializer();
        INSTANCE = flagConfigSerializer;
        // The descriptor is sized for five elements, and each addElement below takes the next
        // index from 0 to 4.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(StringDecoder.decode(""), flagConfigSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement(StringDecoder.decode(""), true);
        pluginGeneratedSerialDescriptor.addElement(StringDecoder.decode(""), true);
        // false marks elements 2 and 3 as required, matching the constructor's check of mask bits
        // 4 and 8.
        pluginGeneratedSerialDescriptor.addElement(StringDecoder.decode(""), false);
        pluginGeneratedSerialDescriptor.addElement(StringDecoder.decode(""), false);
        pluginGeneratedSerialDescriptor.addElement(StringDecoder.decode(""), true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Entries follow element index order: int, boolean, int, int, long.
        return new KSerializer[]{intSerializer, BooleanSerializer.INSTANCE, intSerializer, intSerializer, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        int limit = 0;
        boolean reading = true;
        boolean enabled = false;
        int mask = 0;
        int maxItems = 0;
        int batchSize = 0;
        long ttlSeconds = 0;
        // Each index read sets bit 1 << index, and -1 ends the loop. For example, input holding
        // only elements 2 and 3 leaves mask 12 with the other locals still at zero.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                limit = beginStructure.decodeIntElement(descriptor2, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                enabled = beginStructure.decodeBooleanElement(descriptor2, 1);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                maxItems = beginStructure.decodeIntElement(descriptor2, 2);
                mask |= 4;
            } else if (decodeElementIndex == 3) {
                batchSize = beginStructure.decodeIntElement(descriptor2, 3);
                mask |= 8;
            } else if (decodeElementIndex == 4) {
                ttlSeconds = beginStructure.decodeLongElement(descriptor2, 4);
                mask |= 16;
            } else {
                // An index outside 0 to 4 aborts decoding.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Zero values left in locals for absent optional elements are replaced by the
        // constructor's defaults, so they never reach the fields.
        return new FlagConfig(mask, limit, enabled, maxItems, batchSize, ttlSeconds);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FlagConfig flagConfig = (FlagConfig) obj;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // limit is written only when it is non-zero or the encoder wants defaults, so a limit of 0
        // normally produces no output.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || flagConfig.limit != 0) {
            beginStructure.encodeIntElement(descriptor2, 0, flagConfig.limit);
        }
        // enabled is written only when it is false, the non-default value, unless defaults are
        // requested.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || !flagConfig.enabled) {
            beginStructure.encodeBooleanElement(descriptor2, 1, flagConfig.enabled);
        }
        // maxItems and batchSize have no default and are always written, which the required check
        // on decoding depends on.
        beginStructure.encodeIntElement(descriptor2, 2, flagConfig.maxItems);
        beginStructure.encodeIntElement(descriptor2, 3, flagConfig.batchSize);
        // ttlSeconds equal to 120 is omitted and comes back as 120 through the constructor
        // default.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || flagConfig.ttlSeconds != 120) {
            beginStructure.encodeLongElement(descriptor2, 4, flagConfig.ttlSeconds);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // FlagConfig is not generic, so there are no type-parameter serializers.
        return EmptySerializers.EMPTY;
    }
}
